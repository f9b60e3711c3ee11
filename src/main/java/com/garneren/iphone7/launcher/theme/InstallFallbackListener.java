package com.garneren.iphone7.launcher.theme;

import android.content.DialogInterface;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

/**
 * Yes button for a grid position outside 0 to 5. It offers Next, the launcher that
 * LauncherGridAdapter falls back to.
 */
class InstallFallbackListener implements DialogInterface.OnClickListener {


    /**
     * The listener keeps the click listener only to reach its theme, which serves as the Context.
     */
    final ApplyThemeItemClickListener clickListener;

    InstallFallbackListener(ApplyThemeItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Always Next's store page, whatever position was tapped.
        LauncherHelper.installLauncher(LauncherHelper.getNext(), this.clickListener.theme);
    }
}
