/*
 * Spinner adapter for category names. getView draws the closed spinner and getDropDownView draws
 * each row of the open list. The open list highlights the row at selectedPosition with the
 * selected background and text colour. When overrideLabel is set, the closed spinner shows that
 * text at every position; FavoriteClickListener uses this to show Your Favourites.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import android.view.View;

public final class FolderSpinnerAdapter extends android.widget.BaseAdapter {
    public final android.content.Context context;
    public final java.util.ArrayList items;
    public final android.view.LayoutInflater inflater;
    /**
     * -1 matches no position, so no drop-down row is highlighted until a caller sets this.
     */
    public int selectedPosition = -1;
    /**
     * null lets the closed spinner show the item at its own position.
     */
    public java.lang.String overrideLabel = null;

    public FolderSpinnerAdapter(android.content.Context context, java.util.ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = android.view.LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final android.view.View getDropDownView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        // Drop-down rows carry no tag, so the label is looked up on every call instead of being
        // cached.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.spinner_dropdown_item, parent, false);
        }

        View view = convertView;
        android.widget.TextView label = (android.widget.TextView) view.findViewById(R.id.spinnerDropdownText);
        // Items must be CharSequence values, or the cast throws.
        label.setText((CharSequence) this.items.get(position));

        int selected = this.selectedPosition;
        if (position == selected) {
            // Both branches set the background and the text colour, so a reused row never keeps
            // the look of the other state.
            android.graphics.drawable.Drawable bgDrawable = C.a_2.b(context, R.drawable.spinner_item_selected_background);
            label.setBackground(bgDrawable);
            int textColor = C.b_2.a(context, R.color.spinner_item_selected_text);
            label.setTextColor(textColor);
        } else {
            android.graphics.drawable.Drawable bgDrawable = C.a_2.b(context, R.drawable.spinner_item_background);
            label.setBackground(bgDrawable);
            int textColor = C.b_2.a(context, R.color.spinner_item_text);
            label.setTextColor(textColor);
        }

        return view;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions such as -1 or size() return null instead of throwing.
        if (position < 0) return null;
        if (position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items when the list
        // changes.
        return (long) position;
    }

    @Override
    public final android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        DropdownViewHolder holder;
        if (convertView == null) {
            // Newly inflated views get a DropdownViewHolder stored in their tag, and reused views
            // read it back.
            convertView = inflater.inflate(R.layout.spinner_item, parent, false);
            holder = new DropdownViewHolder();
            holder.label = (android.widget.TextView) convertView.findViewById(R.id.spinnerText);
            convertView.setTag(holder);
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }

        java.lang.String override = this.overrideLabel;
        // The override wins at every position: with items [Nature, Cars] and overrideLabel Your
        // Favourites, position 1 still shows Your Favourites.
        if (override != null) {
            holder.label.setText((CharSequence) override);
        } else {
            holder.label.setText((CharSequence) this.items.get(position));
        }

        return convertView;
    }
}
