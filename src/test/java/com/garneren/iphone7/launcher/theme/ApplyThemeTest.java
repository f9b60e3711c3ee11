/*
 * Opens ApplyTheme through Screens.open, which taps the home screen's apply_theme button and idles
 * the main looper so a shown ad can close. The tests then check the opening alert, the six-cell
 * grid, the requests sent to installed launchers, the install prompt for missing ones and the
 * back-press handling. The @Before method gives each test a fresh screen and grid. A launcher
 * counts as installed only in a test that registers it with the shadow package manager through
 * install.
 */
package com.garneren.iphone7.launcher.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeTest {

    /**
     * The message of the prompt shown for a launcher whose package is not installed. Both prompt
     * checks compare against it.
     */
    private static final String PROMPT = "Would You Like To Install This Launcher?";

    private ApplyTheme screen;
    private GridView grid;

    @Before
    public void openFromHome() {
        screen = Screens.open(R.id.apply_theme, ApplyTheme.class);
        grid = screen.findViewById(R.id.gridView1);
    }

    @Test
    public void opensWithItsAlertOverSixLaunchers() {
        // The opening alert is still the latest dialog before any tap. It must not be cancelable,
        // so the only way out is its negative button. Idling the looper then lets the dismissal
        // take effect.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("To Apply Theme, Choose One Of The Following Launcher.", shadowOf(alert).getMessage());
        assertFalse(shadowOf(alert).isCancelable());
        alert.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(alert.isShowing());

        // Order matters: grid position i must show names[i] with " Launcher" appended, and
        // icons[i] as its image.
        String[] names = {"Apex", "Nova", "Adw", "Smart", "Aviate", "Next"};
        int[] icons = {R.drawable.apex, R.drawable.nova, R.drawable.adw, R.drawable.smart,
                R.drawable.aviate, R.drawable.next};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i] + " Launcher",
                    ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
            ImageView icon = cell.findViewById(R.id.grid_item_image);
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void installedLauncherGetsItsApplyRequest() {
        // Only these two packages exist, so the taps at positions 1 and 5 send apply requests
        // instead of showing the prompt.
        install("com.teslacoilsw.launcher");
        install("com.gtp.nextlauncher");
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();

        // Position 1 starts an activity. The theme package sent is the app's own package, and the
        // fixed GO extra survives the copy.
        grid.performItemClick(null, 1, 1);
        Intent nova = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("GO", nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE"));
        assertEquals(screen.getPackageName(),
                nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        grid.performItemClick(null, 5, 5);
        // Position 5 is the broadcast launcher, so its request appears among the application's
        // broadcasts, not its started activities. get(0) is the only broadcast sent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", next.getAction());
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(screen.getPackageName(), next.getStringExtra("pkgname"));
        // The same dialog is still the latest, so applying to an installed launcher showed no
        // prompt.
        assertSame(alert, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void missingLauncherPromptsToInstallIt() {
        // With nothing installed, position 0 prompts. Yes starts the market link, which resolves
        // because the shadow application does not check for a handler by default.
        grid.performItemClick(null, 0, 0);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(PROMPT, shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.anddoes.launcher",
                shadowOf(screen).getNextStartedActivity().getDataString());

        // Position 4 also prompts. No only dismisses it, so no activity is started and the next
        // started one is null.
        grid.performItemClick(null, 4, 4);
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(PROMPT, shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void backPressShowsTheAdThenFinishesOrFinishesAtOnceWithoutOne() {
        // The first press shows an ad instead of finishing. The ad's close is posted to the main
        // looper, so only idling the looper runs it and finishes the screen.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());

        ApplyTheme other = Screens.open(R.id.apply_theme, ApplyTheme.class);
        other.onBackPressed();
        // The shown ad has not closed yet, so none is loaded for this press.
        other.onBackPressed();
        // No idling happened before this check, so the second press itself finished the screen.
        assertTrue(other.isFinishing());
    }

    private static void install(String packageName) {
        // A PackageInfo with just the package name is enough for getPackageInfo to find it.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
