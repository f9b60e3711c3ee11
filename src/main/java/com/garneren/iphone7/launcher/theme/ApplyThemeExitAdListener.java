/*
 * Ad listener set by ApplyTheme.onBackPressed whose a() callback requests a fresh interstitial,
 * then finishes the activity.
 */
package com.garneren.iphone7.launcher.theme;

import com.google.android.gms.ads.AdListener;

class ApplyThemeExitAdListener extends AdListener {

    final ApplyTheme theme;

    ApplyThemeExitAdListener(ApplyTheme theme) {
        super();
        this.theme = theme;
    }

    @Override
    public void a() {
        this.theme.loadAd();
        this.theme.finish();
    }
}
