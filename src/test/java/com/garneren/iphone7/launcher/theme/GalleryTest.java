/*
 * Opens the gallery screens from their home-screen buttons through Screens.open. It checks which
 * drawables each grid shows and that tapping a wallpaper sets it. shown() reads back each cell's
 * drawable resource id in grid order, so the asserts compare the full set and its order together.
 */
package com.garneren.iphone7.launcher.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.garneren.iphone7.launcher.theme.gallery.AllPreviewsActivity;
import com.garneren.iphone7.launcher.theme.gallery.SetAsWallpaper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    @Test
    public void themePreviewShowsAllOfTheThemesPreviews() {
        Activity previews = Screens.open(R.id.theme_preview, AllPreviewsActivity.class);
        // The theme_preview button's intent selects the previews. Comparing whole arrays checks
        // the count and the order at once.
        assertArrayEquals(new int[]{R.drawable.preview_1, R.drawable.preview_2}, shown(previews));
    }

    @Test
    public void wallpaperPreviewShowsAllOfTheWallpapers() {
        Activity previews = Screens.open(R.id.wallpaper_preview, AllPreviewsActivity.class);
        // Same activity class, different set: only the intent sent by the wallpaper_preview button
        // makes the difference.
        assertArrayEquals(new int[]{R.drawable.wallpaper_1, R.drawable.wallpaper_2}, shown(previews));
    }

    @Test
    public void tappingAWallpaperSetsIt() {
        SetAsWallpaper wallpapers = Screens.open(R.id.wallpapers, SetAsWallpaper.class);
        GridView grid = wallpapers.findViewById(R.id.gallery_grid);
        // Tapping position 1 should set the second wallpaper. Robolectric's wallpaper manager
        // records the resource, so hasResourceWallpaper can confirm it.
        grid.performItemClick(null, 1, 1);
        assertTrue(WallpaperManager.getInstance(wallpapers).hasResourceWallpaper(R.drawable.wallpaper_2));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }

    private static int[] shown(Activity screen) {
        GridView grid = screen.findViewById(R.id.gallery_grid);
        int[] images = new int[grid.getAdapter().getCount()];
        for (int i = 0; i < images.length; i++) {
            // A null convertView forces a new cell, and the cast holds because the adapter's cells
            // are plain ImageViews.
            ImageView image = (ImageView) grid.getAdapter().getView(i, null, grid);
            images[i] = shadowOf(image.getDrawable()).getCreatedFromResId();
        }
        return images;
    }
}
