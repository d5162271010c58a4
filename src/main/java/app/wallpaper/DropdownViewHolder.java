/*
 * Caches a spinner row's label so a reused row view skips the findViewById lookup.
 */
package app.wallpaper;

import android.widget.TextView;

public final class DropdownViewHolder {

    public TextView label;
}
