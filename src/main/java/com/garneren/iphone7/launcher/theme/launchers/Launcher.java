package com.garneren.iphone7.launcher.theme.launchers;

import android.content.Intent;

/**
 * A launcher that can take the theme: its name, its package and its apply request, an intent
 * that gets the theme's package under packageExtra and goes out as an activity or a broadcast.
 */
public class Launcher {

    final String name;
    final String packageName;
    /**
     * A template that applyTheme copies before adding the package extra.
     */
    final Intent applyRequest;
    final String packageExtra;
    /**
     * true goes out with sendBroadcast, false with startActivity.
     */
    final boolean broadcast;

    Launcher(String name, String packageName, Intent applyRequest, String packageExtra,
             boolean broadcast) {
        this.name = name;
        this.packageName = packageName;
        this.applyRequest = applyRequest;
        this.packageExtra = packageExtra;
        this.broadcast = broadcast;
    }
}
