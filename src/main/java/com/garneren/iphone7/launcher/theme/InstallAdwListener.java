/*
 * Yes-button listener for the install prompt shown when the third grid cell fails to apply; it
 * passes the Launcher stored in ApplyTheme.adwLauncher, together with the activity, to
 * LauncherHelper.installLauncher.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

class InstallAdwListener implements DialogInterface.OnClickListener {


    final ApplyThemeItemClickListener clickListener;

    InstallAdwListener(ApplyThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LauncherHelper.installLauncher(this.clickListener.theme.adwLauncher, this.clickListener.theme);
    }
}
