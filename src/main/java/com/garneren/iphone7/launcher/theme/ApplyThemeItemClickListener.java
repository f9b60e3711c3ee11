/*
 * Handles taps on the ApplyTheme launcher grid. For positions 0 to 5 it fetches a Launcher from
 * LauncherHelper, stores it in the matching ApplyTheme field, and calls LauncherHelper.applyTheme
 * with the app's package name. A false result turns the activity's shared dialogBuilder into an
 * install prompt whose Yes button carries the matching Install*Listener. That listener reads the
 * stored field only when Yes is pressed, so the field is written before the prompt appears. Other
 * positions prompt directly with InstallFallbackListener.
 */
package com.garneren.iphone7.launcher.theme;

import android.view.View;
import android.widget.AdapterView;

import com.garneren.iphone7.launcher.theme.launchers.LauncherHelper;

class ApplyThemeItemClickListener implements AdapterView.OnItemClickListener {

    final ApplyTheme theme;

    ApplyThemeItemClickListener(ApplyTheme theme) {
        this.theme = theme;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Branch order must follow launcherNames in LauncherGridAdapter: tapping the third cell
        // gives position 2, which runs the LauncherHelper.getAdw() branch and matches index 2 of
        // that array.
        if (position == 0) {
            // Kept on the activity rather than in a local because InstallApexListener reads it
            // later, after this method has returned.
            this.theme.apexLauncher = LauncherHelper.getApex();
            // Only a false result leads to the install prompt; true means nothing more is shown
            // here.
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.apexLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                // Each show() builds a new dialog from the shared builder. Title, message, icon
                // and the Yes listener are reset, and the No button has no listener and just
                // closes. setCancelable(false) from onCreate still applies.
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallApexListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else if (position == 1) {
            // Same pattern as position 0, with novaLauncher and InstallNovaListener.
            this.theme.novaLauncher = LauncherHelper.getNova();
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.novaLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallNovaListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else if (position == 2) {
            this.theme.adwLauncher = LauncherHelper.getAdw();
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.adwLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallAdwListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else if (position == 3) {
            this.theme.smartLauncher = LauncherHelper.getSmart();
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.smartLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallSmartListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else if (position == 4) {
            this.theme.aviateLauncher = LauncherHelper.getAviate();
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.aviateLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallAviateListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else if (position == 5) {
            this.theme.nextLauncher = LauncherHelper.getNext();
            this.theme.launcherInstalled = LauncherHelper.applyTheme(this.theme.nextLauncher, this.theme, this.theme.getPackageName());
            if (!this.theme.launcherInstalled) {
                this.theme.dialogBuilder.setTitle(
                        "Alert").setMessage(
                        "Would You Like To Install This Launcher?").setIcon(
                        R.mipmap.ic_launcher).setPositiveButton(
                        "Yes", new InstallNextListener(this)).setNegativeButton(
                        "No", null).show();
            }
        } else {
            // Positions outside 0 to 5 skip the apply attempt and leave launcherInstalled as it
            // was.
            this.theme.dialogBuilder.setTitle(
                    "Alert").setMessage(
                    "Would You Like To Install This Launcher?").setIcon(
                    R.mipmap.ic_launcher).setPositiveButton(
                    "Yes", new InstallFallbackListener(this)).setNegativeButton(
                    "No", null).show();
        }
    }
}
