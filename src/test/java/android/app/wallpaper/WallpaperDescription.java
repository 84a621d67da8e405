// Host support, not app code: Robolectric 4.18.1's WallpaperManager shadow names this class, which
// android-all 15 lacks, so WallpaperManager cannot load under sdk=35 without an empty one.
package android.app.wallpaper;

/**
 * Needs no members: only the class name has to resolve when the shadow loads.
 */
public final class WallpaperDescription {
}
