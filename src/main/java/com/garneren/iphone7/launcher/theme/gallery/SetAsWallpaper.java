/*
 * Shows only the wallpapers, and a tap sets the tapped drawable as the system wallpaper, with a
 * toast for success or failure.
 */
package com.garneren.iphone7.launcher.theme.gallery;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Shows the wallpapers; a tap sets that one as the device's wallpaper.
 */
public class SetAsWallpaper extends AllPreviewsActivity implements AdapterView.OnItemClickListener {

    @Override
    int[] images() {
        // The "check" extra is ignored, so this screen shows the wallpapers whatever intent opens
        // it.
        return WALLPAPERS;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate assigns gridView, so the listener can only be attached after that call.
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The position indexes the array the grid shows, so position 1 sets wallpaper_2.
            WallpaperManager.getInstance(this).setResource(images[position]);
            Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "Could not set the wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
