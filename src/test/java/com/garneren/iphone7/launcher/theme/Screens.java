package com.garneren.iphone7.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Opens the app's screens as the app does, for the tests. */
final class Screens {

    static MainAcitivty home() {
        return Robolectric.buildActivity(MainAcitivty.class).setup().get();
    }

    /** Taps a home button, lets a shown interstitial close, and opens the screen it starts. */
    static <T extends Activity> T open(int buttonId, Class<T> screen) {
        MainAcitivty home = home();
        home.findViewById(buttonId).performClick();
        // Runs any posted ad close, so a button that waits for its ad has started the screen.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so extras such as check reach the new screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Unhandled intents throw, as on a device, and only a browser for http links is there. */
    static void browserOnly() {
        Application app = RuntimeEnvironment.getApplication();
        // Without this, Robolectric records any started intent, even one that nothing handles.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("browser", "browser.Browser");
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // startActivity resolves implicit intents only against filters with CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, filter);
    }

    static String nextStartedUri() {
        // Reads the application's record, shared by all screens, and takes the newest intent, so
        // repeated calls go back in time.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString();
    }
}
