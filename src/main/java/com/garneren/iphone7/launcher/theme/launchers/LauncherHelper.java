/*
 * Builds a fresh Launcher for each of six launchers, giving its package, its apply intent, the
 * extra key that carries the theme's package, and whether the intent is broadcast. applyTheme
 * sends that request only when the launcher's package is installed, and reports whether it did.
 * installLauncher opens the store listing for a launcher by its package name.
 */
package com.garneren.iphone7.launcher.theme.launchers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The six launchers of the apply-theme screen, and how the theme is handed to each of them.
 */
public class LauncherHelper {

    /**
     * Each getter returns a new Launcher with a new Intent, so no Launcher object is shared
     * between calls.
     */
    public static Launcher getApex() {
        return new Launcher("Apex", "com.anddoes.launcher",
                new Intent("com.anddoes.launcher.SET_THEME"),
                "com.anddoes.launcher.THEME_PACKAGE_NAME", false);
    }

    public static Launcher getNova() {
        // This request carries a fixed extra besides the package one. applyTheme keeps it, because
        // it copies the whole stored intent.
        return new Launcher("Nova", "com.teslacoilsw.launcher",
                new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
                        .putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO"),
                "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", false);
    }

    public static Launcher getAdw() {
        return new Launcher("Adw", "org.adw.launcher",
                new Intent("org.adw.launcher.SET_THEME"), "org.adw.launcher.theme.NAME", false);
    }

    public static Launcher getSmart() {
        return new Launcher("Smart", "ginlemon.flowerfree",
                new Intent("ginlemon.smartlauncher.setGSLTHEME"), "package", false);
    }

    public static Launcher getAviate() {
        return new Launcher("Aviate", "com.tul.aviate",
                new Intent("com.tul.aviate.SET_THEME"), "THEME_PACKAGE", false);
    }

    public static Launcher getNext() {
        // This is the only launcher built with broadcast true, so applyTheme sends its request
        // with sendBroadcast rather than startActivity. The request also carries the int extra
        // "type" = 1.
        return new Launcher("Next", "com.gtp.nextlauncher",
                new Intent("com.gau.go.launcherex.MyThemes.mythemeaction").putExtra("type", 1),
                "pkgname", true);
    }

    /**
     * Sends the launcher's apply request for themePackage; false, with nothing sent, where the
     * launcher isn't installed.
     */
    public static boolean applyTheme(Launcher launcher, Context context, String themePackage) {
        try {
            // This is the installed check: getPackageInfo throws NameNotFoundException for an
            // unknown package, and flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(launcher.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        // The copy constructor keeps the stored intent's action and extras and leaves the
        // Launcher's own intent unchanged. The theme package is then added under the launcher's
        // key.
        Intent intent = new Intent(launcher.applyRequest).putExtra(launcher.packageExtra, themePackage);
        if (launcher.broadcast) {
            context.sendBroadcast(intent);
        } else {
            // Only a missing package returns false. If no activity handles this action, the
            // ActivityNotFoundException from startActivity reaches the caller.
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Opens the launcher's store page, or the store web page where no app handles market links.
     */
    public static void installLauncher(Launcher launcher, Context context) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + launcher.packageName)));
        } catch (ActivityNotFoundException anfe) {
            // This is reached only when no activity handles the market link, and it uses the same
            // id in a web URL. If nothing handles that either, this call's exception propagates.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + launcher.packageName)));
        }
    }
}
