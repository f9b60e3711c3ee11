/*
 * Initial interstitial listener of MainAcitivty; its a() callback only calls MainAcitivty.loadAd
 * to request another ad.
 */
package com.garneren.iphone7.launcher.theme;

import com.google.android.gms.ads.AdListener;

class MainReloadAdListener extends AdListener {

    final MainAcitivty activity;

    MainReloadAdListener(MainAcitivty activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadAd();
    }
}
