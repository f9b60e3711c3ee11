/*
 * Default interstitial listener of ApplyTheme; its a() callback only requests a new ad through
 * ApplyTheme.loadAd.
 */
package com.garneren.iphone7.launcher.theme;

import com.google.android.gms.ads.AdListener;

class ApplyThemeReloadAdListener extends AdListener {

    final ApplyTheme theme;

    ApplyThemeReloadAdListener(ApplyTheme theme) {
        super();
        this.theme = theme;
    }

    @Override
    public void a() {
        this.theme.loadAd();
    }
}
