/*
 * Checks the splash that leads to MainAcitivty, and the home screen's buttons, back-press menu,
 * store links with their web fallback, options menu and app-indexing view. The InterstitialAd here
 * closes by posting to the main looper. Tests therefore either idle the looper or tap again before
 * the close, when no ad is loaded. Store links are read back from the application's started
 * activities, newest first, through Screens.nextStartedUri.
 */
package com.garneren.iphone7.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garneren.iphone7.launcher.theme.gallery.AllPreviewsActivity;
import com.garneren.iphone7.launcher.theme.gallery.SetAsWallpaper;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * These are the market and web forms of the app's rating page and the publisher listing. The
     * web forms appear only when no app handles market links.
     */
    private static final String RATE = "market://details?id=com.garneren.iphone7.launcher.theme";
    private static final String LISTING = "market://search?q=pub:SampleStudio";
    private static final String WEB_RATE =
            "http://play.google.com/store/apps/details?id=com.garneren.iphone7.launcher.theme";
    private static final String WEB_LISTING = "http://play.google.com/store/search?q=pub:SampleStudio";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashFromTheLauncherOpensTheHomeScreen() throws InterruptedException {
        // The package manager resolves the manifest's launcher activity, and that must be the
        // splash.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash_Activity.class.getName(), launch.getComponent().getClassName());
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class, launch).setup().get();

        // Nothing has started right after setup, because SplashThread waits before opening the
        // home screen.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        Intent next = null;
        // This polls up to 100 times at 100 ms, about 10 s, and stops as soon as an activity is
        // started. If none starts, next stays null and the next line throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainAcitivty.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void applyThemeButtonOpensApplyTheme() {
        assertNotNull(Screens.open(R.id.apply_theme, ApplyTheme.class));
    }

    @Test
    public void themePreviewOpensPreviewsAfterTheAdOrAtOnceWithoutOne() {
        MainAcitivty home = Screens.home();
        home.findViewById(R.id.theme_preview).performClick();
        // The first tap shows the ad and starts nothing yet.
        assertNull(shadowOf(home).peekNextStartedActivity());
        // A second tap before the shown ad closes finds none loaded and opens at once.
        home.findViewById(R.id.theme_preview).performClick();
        // The second tap finds no loaded ad and opens at once, with check 1.
        assertStarted(home, AllPreviewsActivity.class, 1);
        // Idling runs the first ad's close, which starts the previews a second time, again with
        // check 1.
        ShadowLooper.idleMainLooper();
        assertStarted(home, AllPreviewsActivity.class, 1);
    }

    @Test
    public void wallpapersButtonOpensWallpapersAfterTheAdOrAtOnceWithoutOne() {
        MainAcitivty home = Screens.home();
        home.findViewById(R.id.wallpapers).performClick();
        assertNull(shadowOf(home).peekNextStartedActivity());
        home.findViewById(R.id.wallpapers).performClick();
        // This intent carries no check extra, so the default -1 comes back.
        assertStarted(home, SetAsWallpaper.class, -1);
        ShadowLooper.idleMainLooper();
        assertStarted(home, SetAsWallpaper.class, -1);
    }

    @Test
    public void wallpaperPreviewButtonOpensPreviewsOfWallpapers() {
        MainAcitivty home = Screens.home();
        home.findViewById(R.id.wallpaper_preview).performClick();
        // There is no ad step: the screen starts at once with check 2, which selects the
        // wallpapers.
        assertStarted(home, AllPreviewsActivity.class, 2);
    }

    @Test
    public void backPressShowsTheMenuThenCloses() {
        ActivityController<MainAcitivty> controller = Robolectric.buildActivity(MainAcitivty.class).setup();
        MainAcitivty home = controller.get();
        // The first back press shows the menu dialog instead of finishing.
        home.onBackPressed();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(menu.isShowing());
        menu.dismiss();
        // After a pause and resume, the next press still shows a dialog without finishing, and the
        // press after that finishes.
        controller.pause().resume();
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemsRateListAndExit() {
        String[] items = {"Rate This App", "More Apps", "Exit"};
        // This clicks items 0, 1 and 2: rate, then more apps, then exit.
        MainAcitivty home = clickMenuItems(items.length);
        // Started screens come back newest first.
        assertEquals(LISTING, Screens.nextStartedUri());
        assertEquals(RATE, Screens.nextStartedUri());
        assertTrue(home.isFinishing());
        for (int item = 0; item < items.length; item++) {
            // The latest dialog's items must appear in this order.
            assertEquals(items[item], shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[item]);
        }
    }

    @Test
    public void storeLinksFallBackToTheWebWithoutAStoreApp() {
        // With browserOnly, market links have no handler and throw, so every store link must fall
        // back to its http form.
        Screens.browserOnly();
        MainAcitivty home = clickMenuItems(2);
        assertEquals(WEB_LISTING, Screens.nextStartedUri());
        assertEquals(WEB_RATE, Screens.nextStartedUri());
        ApplyTheme applyTheme = Robolectric.buildActivity(ApplyTheme.class).setup().get();
        for (Activity screen : new Activity[]{home, applyTheme}) {
            // Clicking like_btn and then shar_btn gives the listing first when read newest first.
            // So like_btn opens the rating page and shar_btn the listing.
            shadowOf(screen).clickMenuItem(R.id.like_btn);
            shadowOf(screen).clickMenuItem(R.id.shar_btn);
            assertEquals(WEB_LISTING, Screens.nextStartedUri());
            assertEquals(WEB_RATE, Screens.nextStartedUri());
        }
    }

    @Test
    public void optionsMenuRatesAndListsOnHomeAndApplyTheme() {
        MainAcitivty home = Screens.home();
        ApplyTheme applyTheme = Robolectric.buildActivity(ApplyTheme.class).setup().get();
        for (Activity screen : new Activity[]{home, applyTheme}) {
            // clickMenuItem returns true only when the screen handled the item.
            assertTrue(shadowOf(screen).clickMenuItem(R.id.like_btn));
            assertTrue(shadowOf(screen).clickMenuItem(R.id.shar_btn));
            assertEquals(LISTING, Screens.nextStartedUri());
            assertEquals(RATE, Screens.nextStartedUri());
        }
    }

    @Test
    public void appIndexingViewStartsAndEndsWithTheScreen() {
        // The expected view is built from the same values, and Action equality compares values, so
        // assertEquals matches it.
        Action view = Action.newAction(Action.TYPE_VIEW, "MainAcitivty Page", Uri.parse("http://host/path"),
                Uri.parse("android-app://com.garneren.iphone7.launcher.theme/http/host/path"));
        ActivityController<MainAcitivty> controller = Robolectric.buildActivity(MainAcitivty.class).setup();
        // Stopping ends the view, so none is kept. Restarting starts the same view again.
        controller.pause().stop();
        assertNull(AppIndex.c.getView());
        controller.restart();
        assertEquals(view, AppIndex.c.getView());
    }

    /** Clicks the back-press menu's first items in turn, coming back to the screen between. */
    private static MainAcitivty clickMenuItems(int count) {
        // Each round opens the menu with a back press and clicks one item. Pausing and resuming
        // then brings the screen back before the next item is clicked.
        ActivityController<MainAcitivty> controller = Robolectric.buildActivity(MainAcitivty.class).setup();
        for (int item = 0; item < count; item++) {
            controller.get().onBackPressed();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
            controller.pause().resume();
        }
        return controller.get();
    }

    private static void assertStarted(MainAcitivty home, Class<?> screen, int check) {
        // getNextStartedActivity removes the intent it returns. A check of -1 means the extra was
        // absent.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(check, intent.getIntExtra("check", -1));
    }
}
