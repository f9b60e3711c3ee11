/*
 * Yes-button listener for the install prompt shown when the fourth grid cell fails to apply; it
 * passes the Launcher stored in ApplyTheme.smartLauncher, together with the activity, to
 * LauncherHelper.installLauncher.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

class InstallSmartListener implements DialogInterface.OnClickListener {


    final ApplyThemeItemClickListener clickListener;

    InstallSmartListener(ApplyThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherHelper.installLauncher(this.clickListener.theme.smartLauncher, this.clickListener.theme);
    }
}
