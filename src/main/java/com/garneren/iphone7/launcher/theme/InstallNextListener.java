/*
 * Yes-button listener for the install prompt shown when the sixth grid cell fails to apply; it
 * passes the Launcher stored in ApplyTheme.nextLauncher, together with the activity, to
 * LauncherHelper.installLauncher.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

class InstallNextListener implements DialogInterface.OnClickListener {


    final ApplyThemeItemClickListener clickListener;

    InstallNextListener(ApplyThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherHelper.installLauncher(this.clickListener.theme.nextLauncher, this.clickListener.theme);
    }
}
