/*
 * Picks an image set from the "check" extra of the launching intent and shows it in a grid, one
 * image view per drawable. onCreate calls the overridable images() once and keeps the array in the
 * images field. It hands that same array to ImageAdapter, so a subclass that overrides images()
 * changes both what the grid shows and what its tap positions index.
 */
package com.garneren.iphone7.launcher.theme.gallery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.garneren.iphone7.launcher.theme.R;

/**
 * Shows a set of images in a scrolling grid: with "check" = 1 the theme's previews, with 2 the
 * wallpapers.
 */
public class AllPreviewsActivity extends Activity {

    static final int[] PREVIEWS = {R.drawable.preview_1, R.drawable.preview_2};
    static final int[] WALLPAPERS = {R.drawable.wallpaper_1, R.drawable.wallpaper_2};

    int[] images;
    GridView gridView;

    int[] images() {
        // Any value but 2 gives PREVIEWS, and so does a missing extra, which reads as 1. For
        // example, check 3 shows the previews.
        return getIntent().getIntExtra("check", 1) == 2 ? WALLPAPERS : PREVIEWS;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gallery_layout);
        // images() must run before the adapter is built. The adapter and a subclass reading images
        // by tap position then share one array, so a position means the same drawable in both.
        images = images();
        gridView = findViewById(R.id.gallery_grid);
        gridView.setAdapter(new ImageAdapter(this, images));
    }

    /**
     * One image view for each drawable of the set.
     */
    static class ImageAdapter extends BaseAdapter {

        private final Context context;
        private final int[] images;

        ImageAdapter(Context context, int[] images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public Object getItem(int position) {
            // The item is the drawable resource id itself, boxed as an Integer.
            return images[position];
        }

        @Override
        public long getItemId(int position) {
            // The resource id doubles as the row id, so ids are distinct only while the set holds
            // no repeated drawable.
            return images[position];
        }

        @Override
        public View getView(int position, View convView, ViewGroup parent) {
            // A recycled cell is reused; the cast holds because this adapter builds every cell as
            // a plain ImageView.
            ImageView imageView = (ImageView) convView;
            if (imageView == null) {
                imageView = new ImageView(context);
                // The parent is a GridView, so its cells take AbsListView layout params: full cell
                // width, and height from the content.
                imageView.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // This lets the wrap-content height follow the drawable's aspect ratio instead of
                // leaving blank space.
                imageView.setAdjustViewBounds(true);
            }
            // The image is set on every call, new or recycled, so a reused cell never keeps the
            // image of its former position.
            imageView.setImageResource(images[position]);
            return imageView;
        }
    }
}
