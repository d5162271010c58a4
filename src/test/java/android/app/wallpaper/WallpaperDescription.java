package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Host fix: Robolectric's WallpaperManager shadow names this Android 16 class, which the Android 15
 * jar lacks, so WallpaperManager cannot load without it. Only the member the shadow calls.
 */
public final class WallpaperDescription {
    /**
     * Always null; only this member's presence matters here, not its value.
     */
    public SparseArray<Rect> getCropHints() {
        return null;
    }
}
