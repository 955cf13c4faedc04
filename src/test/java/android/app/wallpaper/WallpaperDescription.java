// Stand-in for the SDK 36 type that Robolectric's wallpaper shadow names in a signature; android-all 15 lacks it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
