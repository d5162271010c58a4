/*
 * Holds one Editors Choice item's thumbnail, which ThumbnailListAdapter assigns when it creates
 * the holder in its non-zero mode.
 */
package app.wallpaper;

import m0.Y_2;

public final class EditorsChoiceViewHolder extends Y_2 {
    public android.widget.ImageView thumbnail;
    public EditorsChoiceViewHolder(android.view.View itemView) {
        super(itemView);
    }
}
