/*
 * Home screen that routes four image buttons through one onClick to the apply-theme screen, theme
 * previews, wallpapers and wallpaper previews. The theme preview and wallpaper buttons pass
 * through the interstitial. When interstitialAd.a() is true, b() is called and PreviewAdListener
 * or WallpaperAdListener opens the target later. Otherwise a new ad is requested and the screen
 * opens at once. Back press shows a rate, more-apps and exit menu once and finishes on the next
 * press; onResume resets the counter. onCreate also builds a GoogleApiClient that onStart and
 * onStop use with AppIndex.
 */
package com.garneren.iphone7.launcher.theme;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.garneren.iphone7.launcher.theme.gallery.AllPreviewsActivity;
import com.garneren.iphone7.launcher.theme.gallery.SetAsWallpaper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

public class MainAcitivty extends Activity implements View.OnClickListener {

    /**
     * Replaced in onCreate by the AD_UNIT_ID string resource before setAdUnitId is called; the
     * value is also logged there.
     */
    private static String adUnitId = "";
    private final Context context = this;
    /**
     * All four share this activity as click listener and are told apart by view id in onClick.
     */
    private ImageView applyThemeButton, themePreviewButton, wallpapersButton, wallpaperPreviewButton;
    private AlertDialog.Builder dialogBuilder;
    private InterstitialAd interstitialAd;

    /**
     * Built in onCreate, which runs before onStart, so onStart and onStop find it set.
     */
    private GoogleApiClient googleApiClient;
    /**
     * 0 means the next back press shows the main menu; any other value means it finishes the
     * activity.
     */
    int backPressCount = 0;

    // load interstitial to show
    final void loadAd() {
        // A fresh default request is built on every call; interstitialAd must already exist, so
        // this only works after onCreate.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Builds a three-item dialog from string resources, and the tapped index picks the action: 0
     * opens this app's store listing, 1 searches the publisher's apps, 2 finishes the activity.
     */
    protected void showMainMenu() {
        final CharSequence[] items = {getString(R.string.rateme5), getString(R.string.moreapps), getString(R.string.exitapp)};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                switch (item) {
                    case 0:
                        String mAppPackageName = getPackageName();

                        try {
                            // Tries the market scheme first and falls back to the web store
                            // address when no app handles it.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + mAppPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + mAppPackageName)));
                        }

                        break;
                    case 1:
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://search?q=pub:SampleStudio")));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/search?q=pub:SampleStudio")));
                        }

                        break;
                    case 2:
                        finish();
                        break;
                }

            }
        });
        AlertDialog mainMenuDialog = builder.create();
        mainMenuDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The first press shows the menu and sets the count to 1, and the next press finishes.
        // Returning from another activity runs onResume, which sets it back to 0.
        if (backPressCount == 0) {
            showMainMenu();
            backPressCount++;
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.apply_theme:
                intent = new Intent(this, ApplyTheme.class);
                startActivity(intent);
                break;

            case R.id.theme_preview:
                // When a() is true, b() is called and the preview screen is not opened here;
                // PreviewAdListener, set below, opens it from its a() callback.
                if (interstitialAd.a() && interstitialAd != null) {
                    interstitialAd.b();
                } else {
                    loadAd();
                    intent = new Intent(this, AllPreviewsActivity.class);
                    // The check extra is 1 here and 2 for wallpaper_preview, the only difference
                    // between the two AllPreviewsActivity starts.
                    intent.putExtra("check", 1);
                    startActivity(intent);
                }
                // Replaced on every tap, so the button tapped last decides which screen the ad's
                // a() callback opens; the MainReloadAdListener from onCreate is gone after the
                // first such tap.
                interstitialAd.setAdListener(new PreviewAdListener(this));

                break;

            case R.id.wallpapers:
                // Same pattern as theme_preview, with SetAsWallpaper as the target and
                // WallpaperAdListener as the follow-up.
                if (interstitialAd.a() && interstitialAd != null) {
                    interstitialAd.b();
                } else {
                    loadAd();
                    intent = new Intent(MainAcitivty.this, SetAsWallpaper.class);
                    startActivity(intent);
                }
                interstitialAd.setAdListener(new WallpaperAdListener(this));
                break;
            case R.id.wallpaper_preview:
                intent = new Intent(this, AllPreviewsActivity.class);
                intent.putExtra("check", 2);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_main);
        getActionBar().setBackgroundDrawable(null);
        // Banner Ads
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        /// Interstitial Ad
        adUnitId = getResources().getString(R.string.AD_UNIT_ID);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adUnitId);
        Log.d("Ad ID", "ID" + adUnitId);
        // Until a preview or wallpaper tap replaces it, this listener only requests another ad
        // from its a() callback.
        interstitialAd.setAdListener(new MainReloadAdListener(this));
        loadAd();
        applyThemeButton = findViewById(R.id.apply_theme);
        themePreviewButton = findViewById(R.id.theme_preview);
        wallpapersButton = findViewById(R.id.wallpapers);
        wallpaperPreviewButton = findViewById(R.id.wallpaper_preview);
        dialogBuilder = new AlertDialog.Builder(context);
        applyThemeButton.setOnClickListener(this);
        themePreviewButton.setOnClickListener(this);
        wallpapersButton.setOnClickListener(this);
        wallpaperPreviewButton.setOnClickListener(this);

        // Builds the client that onStart and onStop pass to AppIndex.
        googleApiClient = new GoogleApiClient.Builder(this).a(AppIndex.a).b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same handling as ApplyTheme's menu: like_btn opens this app's listing and shar_btn the
        // publisher search, each trying the market scheme before the web address.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.like_btn:
                String mAppPackageName = getPackageName();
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

    @Override
    protected void onResume() {
        backPressCount = 0;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        googleApiClient.c();

        // onStop builds an Action with identical arguments, so both AppIndex calls receive
        // matching actions.
        Action viewAction = Action.newAction(Action.TYPE_VIEW,
                "MainAcitivty Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.garneren.iphone7.launcher.theme/http/host/path")
        );
        AppIndex.c.a(googleApiClient, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        Action viewAction = Action.newAction(Action.TYPE_VIEW,
                "MainAcitivty Page",
                Uri.parse("http://host/path"),
                Uri.parse("android-app://com.garneren.iphone7.launcher.theme/http/host/path")
        );
        AppIndex.c.b(googleApiClient, viewAction);
        googleApiClient.d();
    }
}
