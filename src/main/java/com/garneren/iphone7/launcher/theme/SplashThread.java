/*
 * Background thread for Splash_Activity that sleeps 3000 ms, three seconds, then starts
 * MainAcitivty. The start sits in finally, so an interruption still opens the main screen, only
 * sooner.
 */
package com.garneren.iphone7.launcher.theme;

import android.content.Intent;

class SplashThread extends Thread {

    final Splash_Activity activity;

    SplashThread(Splash_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(3000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            Intent intent = new Intent();
            intent.setClass(this.activity, MainAcitivty.class);
            this.activity.startActivity(intent);
        }

    }
}
