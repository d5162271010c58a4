/*
 * Lists asset wallpapers in one of two layouts, chosen only by constructor argument order. Mode 0
 * shows the top wallpapers folder with thumbnail_item rows, and mode 1 shows the Editors Choice
 * subfolder with editors_choice_item rows. In d each mode builds an asset Uri from the name at
 * that position and attaches a WallpaperClickListener (mode 2 or 3) that opens
 * ViewPagerFullActivity with the matching prefix. mode is final, so d always casts the holder to
 * the type e created for it.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import m0.Y_2;
import m0.z_2;

public final class ThumbnailListAdapter extends z_2 {

    // 0 lists the wallpapers folder, any other value lists Editors Choice
    public final int mode;
    public final java.util.List items;
    public final host.HostActivity context;

    public ThumbnailListAdapter(java.util.ArrayList list, host.HostActivity context) {
        super();
        // With the list first, mode is 0, the plain wallpapers folder; a null list becomes empty.
        this.mode = 0;
        this.items = list == null ? new java.util.ArrayList() : list;
        this.context = context;
    }

    public ThumbnailListAdapter(host.HostActivity context, java.util.ArrayList items) {
        super();
        // With the activity first, mode is 1, the Editors Choice layout.
        this.mode = 1;
        this.context = context;
        this.items = (items == null) ? new java.util.ArrayList() : items;
    }

    @Override
    public final int a() {
        // Both modes report the same count, the list size.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void d(Y_2 holder, int position) {
        switch (this.mode) {
            case 0:
                ThumbnailViewHolder vh = (ThumbnailViewHolder) holder;
                java.lang.String path = "wallpapers";
                java.lang.String assetPath = String.format("file:///android_asset/%s/%s", path, this.items.get(position));
                ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(this.context).o(android.net.Uri.parse(assetPath)).p(520, 706)).K(vh.thumbnail);
                // Listener mode 2 sends the same wallpapers/ prefix, so the pager opens this
                // folder at the tapped position.
                WallpaperClickListener listener = new WallpaperClickListener(this, position, 2);
                vh.thumbnail.setOnClickListener(listener);
                break;
            default:
                EditorsChoiceViewHolder ecVh = (EditorsChoiceViewHolder) holder;
                java.lang.String ecPath = "file:///android_asset/wallpapers/Editors Choice/";
                java.lang.String ecAssetPath = String.format("%s%s", ecPath, this.items.get(position));
                com.bumptech.glide.b_2.d(this.context).o(android.net.Uri.parse(ecAssetPath)).K(ecVh.thumbnail);
                // Listener mode 3 sends the Editors Choice prefix for the pager.
                WallpaperClickListener ecListener = new WallpaperClickListener(this, position, 3);
                ecVh.thumbnail.setOnClickListener(ecListener);
                break;
        }
    }

    @Override
    public final Y_2 e(android.view.ViewGroup parent) {
        switch (this.mode) {
            case 0:
                // Mode 0 inflates from the parent's context, while the other mode inflates from
                // the stored activity.
                android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
                android.view.View view = inflater.inflate(R.layout.thumbnail_item, parent, false);
                ThumbnailViewHolder holder = new ThumbnailViewHolder(view);
                holder.thumbnail = (android.widget.ImageView) view.findViewById(R.id.thumbnail);
                return holder;
            default:
                android.view.LayoutInflater inflater2 = android.view.LayoutInflater.from(this.context);
                android.view.View view2 = inflater2.inflate(R.layout.editors_choice_item, parent, false);
                EditorsChoiceViewHolder holder2 = new EditorsChoiceViewHolder(view2);
                holder2.thumbnail = (android.widget.ImageView) view2.findViewById(R.id.editorsChoiceImage);
                return holder2;
        }
    }
}
