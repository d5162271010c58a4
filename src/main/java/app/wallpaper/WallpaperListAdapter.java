/*
 * Lists asset wallpapers in two modes. Mode 0 lists category folders: each bind can set the image
 * height from an int[] held in data, picks a random file in that asset folder as the cover, sets
 * the title and attaches a mode-0 WallpaperClickListener. Any other mode lists one folder's
 * wallpapers: data holds the folder name used in each asset path, and each preview gets an
 * ads.ChoiceClickListener. The constructor leaves items, context and data unset, so callers must
 * assign them before counting or binding.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import java.io.Serializable;

import m0.Y_2;
import m0.z_2;

public final class WallpaperListAdapter extends z_2 {

    public java.util.ArrayList items;
    public android.content.Context context;
    // per-item heights in mode 0, folder name in the other mode
    public Serializable data;

    // 0 lists category folders, any other value lists the wallpapers of one folder
    public final int mode;

    /**
     * Only mode is set here; a() dereferences items, so it needs items to be assigned first.
     */
    public WallpaperListAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int a() {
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
                ImageTextViewHolder vh = (ImageTextViewHolder) holder;
                android.content.Context context = (host.HostActivity) this.context;
                // Without an array, or beyond its end, the row keeps its inflated height; heights
                // of length 3 size only rows 0 to 2.
                int[] heights = (int[]) this.data;
                if (heights != null && position < heights.length) {
                    vh.image.getLayoutParams().height = heights[position];
                }
                java.util.List<String> itemList = this.items;
                String folderName = itemList.get(position);
                String assetPath = null;
                try {
                    // A new Random picks the cover on every bind, so a row can show a different
                    // image each time it is bound.
                    String[] files = context.getAssets().list("wallpapers/" + folderName);
                    // An empty folder leaves assetPath null, so no image request is made and only
                    // the title is set.
                    if (files.length > 0) {
                        assetPath = "wallpapers/" + folderName + "/" + files[new java.util.Random().nextInt(files.length)];
                    }
                } catch (java.io.IOException e) {
                }
                if (assetPath != null) {
                    com.bumptech.glide.l_2 req = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(context).o(android.net.Uri.parse("file:///android_asset/" + assetPath)).p(520, 706)).g();
                    req.K(vh.image);
                }
                vh.title.setText((CharSequence) itemList.get(position));
                WallpaperClickListener listener = new WallpaperClickListener(this, position, 0);
                vh.image.setOnClickListener(listener);
                break;
            default:
                PreviewViewHolder vh2 = (PreviewViewHolder) holder;
                android.content.Context context2 = this.context;
                String prefix = (String) this.data;
                java.util.List<String> itemList2 = this.items;
                com.bumptech.glide.l_2 req2 = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(context2).o(android.net.Uri.parse("file:///android_asset/wallpapers/" + prefix + "/" + itemList2.get(position))).p(520, 706)).g();
                req2.K(vh2.preview);
                // Preview taps go to ads.ChoiceClickListener with this adapter, the code 2 and the
                // holder, rather than to WallpaperClickListener as in mode 0.
                ads.ChoiceClickListener choiceListener = new ads.ChoiceClickListener(this, 2, vh2);
                vh2.preview.setOnClickListener(choiceListener);
                break;
        }
    }

    @Override
    public final Y_2 e(android.view.ViewGroup parent) {
        switch (this.mode) {
            case 0:
                android.view.LayoutInflater inflater = android.view.LayoutInflater.from(parent.getContext());
                // Mode 0 inflates category_item with cover and name views; the other mode inflates
                // category_wallpaper_item with only a preview.
                android.view.View view = inflater.inflate(R.layout.category_item, parent, false);
                ImageTextViewHolder holder = new ImageTextViewHolder(view);
                holder.image = (android.widget.ImageView) view.findViewById(R.id.categoryImage);
                holder.title = (android.widget.TextView) view.findViewById(R.id.categoryName);
                return holder;
            default:
                android.view.LayoutInflater inflater2 = android.view.LayoutInflater.from(parent.getContext());
                android.view.View view2 = inflater2.inflate(R.layout.category_wallpaper_item, parent, false);
                PreviewViewHolder holder2 = new PreviewViewHolder(view2);
                holder2.preview = (android.widget.ImageView) view2.findViewById(R.id.categoryPreview);
                return holder2;
        }
    }
}
