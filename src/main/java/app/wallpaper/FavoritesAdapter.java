/*
 * Binds favourite WallpaperItems to rows inflated from favorite_item. Each bind makes the loading
 * animation visible, hides the favourite animation, and builds an image request from the item's
 * name that carries a FavoriteHolderCallback and the thumbnail. It also sets the icon from
 * item.selected and attaches a FavoriteClickListener to the icon and a mode-1
 * WallpaperClickListener to the holder's a view. The two FragmentCallbackImpl stores give the
 * click listener the fragments whose spinner and favorites list it updates.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

import app.wallpaper.ui.FragmentCallbackImpl;
import app.wallpaper2.WallpaperItem;

import com.airbnb.lottie.LottieAnimationView;

import m0.Y_2;
import m0.z_2;

public final class FavoritesAdapter extends z_2 {
    public final android.content.Context context;
    public final java.util.List items;
    public final FragmentCallbackImpl wallpaperStore;
    public final FragmentCallbackImpl favoriteStore;

    public FavoritesAdapter(android.content.Context context, java.util.ArrayList items,
                            FragmentCallbackImpl wallpaperStore, FragmentCallbackImpl favoriteStore) {
        super();
        this.context = context;
        // A null list becomes an empty one so counting and binding never meet null; a non-null
        // list is kept by reference, so the caller's later changes appear here.
        this.items = (items == null) ? new java.util.ArrayList() : items;
        this.wallpaperStore = wallpaperStore;
        this.favoriteStore = favoriteStore;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(Y_2 holder, int position) {
        FavoriteViewHolder vh = (FavoriteViewHolder) holder;
        // Items must be WallpaperItem instances; the name is the only value passed to the image
        // request.
        WallpaperItem item = (WallpaperItem) this.items.get(position);
        java.lang.String filename = item.name;

        // The loader is made visible again on every bind because FavoriteHolderCallback sets it
        // GONE once an image arrives or fails.
        vh.loadingAnimation.setVisibility(android.view.View.VISIBLE);
        LottieAnimationView loadingAnim = vh.loadingAnimation;
        loadingAnim.y.add(Y0.h_2.PLAY_OPTION);
        loadingAnim.s.k();

        vh.favoriteAnimation.setVisibility(android.view.View.GONE);

        com.bumptech.glide.l_2 req = (com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.d(this.context).q(filename).e(q1.k_2.b)).q()).g()).p(520, 706);
        com.bumptech.glide.l_2 reqH = (com.bumptech.glide.l_2) req.h();
        FavoriteHolderCallback callback = new FavoriteHolderCallback(vh);
        reqH.L(callback).K(vh.thumbnail);

        boolean isSelected = item.selected;
        // The icon reflects selected only at bind time. FavoriteClickListener flips the flag, and
        // the drawable changes when the row is bound again.
        int iconRes = isSelected ? R.drawable.ic_favorite_filled : R.drawable.ic_favorite_outline;
        android.widget.ImageView favoriteIcon = vh.favoriteIcon;
        favoriteIcon.setImageResource(iconRes);

        // Both listeners keep this bind-time position: one passes it to the adapter's a field
        // after a toggle, the other sends it as the start index to FullscreenActivityOnline.
        FavoriteClickListener favListener = new FavoriteClickListener(this, item, vh, position);
        favoriteIcon.setOnClickListener(favListener);

        WallpaperClickListener clickListener = new WallpaperClickListener(this, position, 1);
        vh.a.setOnClickListener(clickListener);
    }

    @Override
    public final Y_2 e(android.view.ViewGroup parent) {
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(this.context);
        // attachToRoot is false, so the parent only supplies layout params and the holder's owner
        // adds the view.
        android.view.View view = inflater.inflate(R.layout.favorite_item, parent, false);

        FavoriteViewHolder holder = new FavoriteViewHolder(view);
        holder.thumbnail = (android.widget.ImageView) view.findViewById(R.id.favoriteThumbnail);
        holder.favoriteIcon = (android.widget.ImageView) view.findViewById(R.id.favoriteIcon);
        holder.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loadingAnimation);
        holder.favoriteAnimation = (LottieAnimationView) view.findViewById(R.id.favoriteAnimation);

        return holder;
    }
}
