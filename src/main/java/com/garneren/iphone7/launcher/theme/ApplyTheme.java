/*
 * Shows the grid of launchers a theme can be applied to, with a banner ad and an interstitial.
 * onCreate loads both ads, shows a non-cancelable instruction dialog, and binds
 * LauncherGridAdapter and ApplyThemeItemClickListener to the grid. The click listener writes the
 * chosen Launcher into one of the six Launcher fields and reuses dialogBuilder for its install
 * prompt. The Install*Listener behind that prompt reads the same field back. loadAd depends on
 * interstitialAd having been created in onCreate, and onBackPressed swaps the ad listener for
 * ApplyThemeExitAdListener.
 */
package com.garneren.iphone7.launcher.theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.GridView;

import com.garneren.iphone7.launcher.theme.launchers.Launcher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ApplyTheme extends Activity {
    /**
     * Replaced by the AD_UNIT_ID string resource in onCreate before it is handed to the
     * interstitial.
     */
    private static String adUnitId = "";
    /**
     * Filled by ApplyThemeItemClickListener when the matching cell is tapped and read by the
     * matching Install*Listener; each stays null until its cell has been tapped.
     */
    Launcher apexLauncher;
    Launcher novaLauncher;
    Launcher adwLauncher;
    Launcher smartLauncher;
    Launcher aviateLauncher;
    Launcher nextLauncher;
    PackageManager packageManager;
    Boolean launcherInstalled = false;
    Context context;
    /**
     * Shared with ApplyThemeItemClickListener, so settings made here, such as
     * setCancelable(false), carry over into every install prompt built from it.
     */
    AlertDialog.Builder dialogBuilder;
    private GridView gridView;
    private final Context activity = this;
    private InterstitialAd interstitialAd;

    final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // If interstitialAd.a() is true, b() is called and the activity stays open until
        // ApplyThemeExitAdListener finishes it; otherwise a new ad is requested and the activity
        // finishes now.
        if (interstitialAd.a() && interstitialAd != null) {
            interstitialAd.b();
        } else {
            loadAd();
            finish();
        }

        interstitialAd.setAdListener(new ApplyThemeExitAdListener(this));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.apply_theme_layout);
        context = this;
        gridView = findViewById(R.id.gridView1);

        // Banner ad
        AdView adView = findViewById(R.id.adViewTheme);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /// Interstitial Ad
        adUnitId = getResources().getString(R.string.AD_UNIT_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.setAdListener(new ApplyThemeReloadAdListener(this));
        loadAd();

        packageManager = getPackageManager();
        dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setTitle("Alert").setIcon(R.mipmap.ic_launcher).
                setMessage("To Apply Theme, Choose One Of The Following Launcher.").
                setCancelable(false).
                setNegativeButton(R.string.dialogue_OK, new ApplyThemeDismissListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.show();
        gridView.setAdapter(new LauncherGridAdapter(this));

        gridView.setOnItemClickListener(new ApplyThemeItemClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.like_btn:
                String mAppPackageName = getPackageName();
                // The market scheme is tried first; if no app handles it,
                // ActivityNotFoundException leads to the same listing opened through the web store
                // address.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + mAppPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + mAppPackageName)));
                }
                break;
            case R.id.shar_btn:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:SampleStudio")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=pub:SampleStudio")));
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
