package android.app.wallpaper

/**
 * Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which SDK 35 lacks:
 * without it WallpaperManager cannot load in the tests.
 */
class WallpaperDescription
