/*
 * Category row holder with a cover image and a folder-name title, assigned by WallpaperListAdapter
 * in mode 0.
 */
package app.wallpaper;

import m0.Y_2;

public final class ImageTextViewHolder extends Y_2 {
    public android.widget.ImageView image;
    public android.widget.TextView title;
    public ImageTextViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
