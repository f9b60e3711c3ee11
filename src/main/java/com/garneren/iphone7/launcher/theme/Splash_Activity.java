package com.garneren.iphone7.launcher.theme;

import android.app.Activity;
import android.os.Bundle;

/**
 * Start screen: shows the app title while a SplashThread waits, then the home screen opens.
 */
public class Splash_Activity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.splash_layout);
        // The home screen opens from SplashThread after its wait, not from onCreate.
        new SplashThread(this).start();
    }
}
