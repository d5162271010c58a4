package app.wallpaper;

import m0.Y_2;

/**
 * Holder for a thumbnail in the main wallpapers grid.
 */
public final class ThumbnailViewHolder extends Y_2 {
    public android.widget.ImageView thumbnail;
    public ThumbnailViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
