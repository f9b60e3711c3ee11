package android.app.wallpaper;

/**
 * An API 36 class that Robolectric's ShadowWallpaperManager names; android-all 15 lacks it, so
 * WallpaperManager can't load under the tests without this empty one.
 */
public final class WallpaperDescription {
}
