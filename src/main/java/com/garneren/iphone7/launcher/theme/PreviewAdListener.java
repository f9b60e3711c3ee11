/*
 * Listener MainAcitivty installs after a theme_preview tap. Its a() callback requests a new
 * interstitial, then opens AllPreviewsActivity with check set to 1, the same extra the direct path
 * uses.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.Intent;

import com.garneren.iphone7.launcher.theme.gallery.AllPreviewsActivity;
import com.google.android.gms.ads.AdListener;

class PreviewAdListener extends AdListener {

    final MainAcitivty activity;

    PreviewAdListener(MainAcitivty activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadAd();
        Intent intent = new Intent(activity, AllPreviewsActivity.class);
        intent.putExtra("check", 1);
        activity.startActivity(intent);
    }
}
