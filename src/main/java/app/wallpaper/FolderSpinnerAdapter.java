package app.wallpaper;

import android.view.View;

/**
 * Category spinner adapter; overrideLabel replaces the collapsed text for every position while the
 * dropdown still lists real names.
 */
public final class FolderSpinnerAdapter extends android.widget.BaseAdapter {
    public final android.content.Context context;
    public final java.util.ArrayList items;
    public final android.view.LayoutInflater inflater;
    /**
     * -1 means no row is highlighted in the dropdown.
     */
    public int selectedPosition = -1;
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
        // Recycled dropdown rows are reused, so both branches below set background and colour to
        // clear the old state.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131493001, parent, false);
        }

        View view = convertView;
        android.widget.TextView label = (android.widget.TextView) view.findViewById(2131296798);
        label.setText((CharSequence) this.items.get(position));

        int selected = this.selectedPosition;
        android.content.Context ctx = this.context;
        if (position == selected) {
            android.graphics.drawable.Drawable bgDrawable = C.a_2.b(ctx, 2131165487);
            label.setBackground(bgDrawable);
            int textColor = C.b_2.a(ctx, 2131034921);
            label.setTextColor(textColor);
        } else {
            android.graphics.drawable.Drawable bgDrawable = C.a_2.b(ctx, 2131165484);
            label.setBackground(bgDrawable);
            int textColor = C.b_2.a(ctx, 2131034920);
            label.setTextColor(textColor);
        }

        return view;
    }

    @Override
    public final Object getItem(int position) {
        // Out-of-range positions give null instead of throwing.
        if (position < 0) return null;
        java.util.ArrayList items = this.items;
        if (position >= items.size()) return null;
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
        DropdownViewHolder holder;
        if (convertView == null) {
            android.view.LayoutInflater inflater = this.inflater;
            convertView = inflater.inflate(2131493002, parent, false);
            holder = new DropdownViewHolder();
            holder.label = (android.widget.TextView) convertView.findViewById(2131296799);
            convertView.setTag(holder);
        } else {
            holder = (DropdownViewHolder) convertView.getTag();
        }

        // While an override is set the collapsed spinner shows it whatever is selected; it is
        // cleared elsewhere.
        java.lang.String override = this.overrideLabel;
        if (override != null) {
            holder.label.setText((CharSequence) override);
        } else {
            holder.label.setText((CharSequence) this.items.get(position));
        }

        return convertView;
    }
}
