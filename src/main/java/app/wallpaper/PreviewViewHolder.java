/*
 * Holds one folder wallpaper's preview image for WallpaperListAdapter's non-zero mode.
 */
package app.wallpaper;

import m0.Y_2;

public final class PreviewViewHolder extends Y_2 {
    public android.widget.ImageView preview;
    public PreviewViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
