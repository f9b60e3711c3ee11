/*
 * Yes-button listener for the install prompt shown when the fifth grid cell fails to apply; it
 * passes the Launcher stored in ApplyTheme.aviateLauncher, together with the activity, to
 * LauncherHelper.installLauncher.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

class InstallAviateListener implements DialogInterface.OnClickListener {


    final ApplyThemeItemClickListener clickListener;

    InstallAviateListener(ApplyThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherHelper.installLauncher(this.clickListener.theme.aviateLauncher, this.clickListener.theme);
    }
}
