/*
 * Listener MainAcitivty installs after a wallpapers tap. Its a() callback requests a new
 * interstitial, then opens SetAsWallpaper, matching the direct path in onClick.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.Intent;

import com.garneren.iphone7.launcher.theme.gallery.SetAsWallpaper;
import com.google.android.gms.ads.AdListener;

class WallpaperAdListener extends AdListener {

    final MainAcitivty activity;

    WallpaperAdListener(MainAcitivty activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadAd();
        Intent intent = new Intent(activity, SetAsWallpaper.class);
        activity.startActivity(intent);
    }
}
