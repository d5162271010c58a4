/*
 * Handles taps on wallpaper cells for three adapter types, chosen by mode. Mode 0 opens
 * CategoryListingActivity for a WallpaperListAdapter folder. Mode 1 opens FullscreenActivityOnline
 * with the names of every FavoritesAdapter item. Mode 2 and any other value open
 * ViewPagerFullActivity with ThumbnailListAdapter's names and an asset prefix for the wallpapers
 * folder or Editors Choice. Every branch first scales the tapped view to 1.1 and raises it by its
 * own height over 300 ms, with a branch-specific ViewAnimEndAction code, and then starts the
 * activity.
 */
package app.wallpaper;

import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.WelvaNex.V29_5G.activities.CategoryListingActivity;
import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import m0.z_2;

public final class WallpaperClickListener implements android.view.View.OnClickListener {
    /**
     * Declared as the shared superclass; each branch casts it back to the adapter type its mode
     * expects, and a mismatch throws ClassCastException.
     */
    public final z_2 owner;

    /**
     * position is fixed when the row is bound and sent as the folder index or start position.
     */
    public WallpaperClickListener(z_2 owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.mode) {
            case 0:
                WallpaperListAdapter adapter = (WallpaperListAdapter) this.owner;
                // Example: a 200 px tall view rises 200 px while growing 10%; startActivity runs
                // right after start() without waiting for the animation to end.
                view.animate().scaleX(1.1f).scaleY(1.1f).translationYBy(-view.getHeight()).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new effects.ViewAnimEndAction(view, 1)).start();
                // The adapter's context must be a host.HostActivity for this cast.
                android.content.Context context = (host.HostActivity) adapter.context;
                Intent intent = new Intent(context, CategoryListingActivity.class);
                // The folder extra is the item at this position, cast to String.
                intent.putExtra("folder", (String) adapter.items.get(position));
                context.startActivity(intent);
                com.bumptech.glide.d_2.b(context);
                break;
            case 1:
                FavoritesAdapter adapter2 = (FavoritesAdapter) this.owner;
                android.view.View view2 = view;
                view2.animate().scaleX(1.1f).scaleY(1.1f).translationYBy(-view2.getHeight()).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new effects.ViewAnimEndAction(view2, 3)).start();
                android.content.Context context2 = adapter2.context;
                Intent intent2 = new Intent(context2, FullscreenActivityOnline.class);
                // Favourites hold WallpaperItem objects, so their names are copied in list order
                // and position still points at the tapped item.
                java.util.ArrayList fileNames = new java.util.ArrayList();
                for (app.wallpaper2.WallpaperItem wallpaperItem : (java.util.List<app.wallpaper2.WallpaperItem>) adapter2.items) {
                    fileNames.add(wallpaperItem.name);
                }
                intent2.putStringArrayListExtra("wallpapers", new java.util.ArrayList(fileNames));
                intent2.putExtra("position", position);
                context2.startActivity(intent2);
                com.bumptech.glide.d_2.b(context2);
                break;
            case 2:
                ThumbnailListAdapter adapter3 = (ThumbnailListAdapter) this.owner;
                android.view.View view3 = view;
                view3.animate().scaleX(1.1f).scaleY(1.1f).translationYBy(-view3.getHeight()).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new effects.ViewAnimEndAction(view3, 4)).start();
                android.content.Context context3 = adapter3.context;
                Intent intent3 = new Intent(context3, ViewPagerFullActivity.class);
                java.util.List<String> list = adapter3.items;
                // A new ArrayList copy of the items goes into the intent.
                intent3.putStringArrayListExtra("wallpapers", new java.util.ArrayList(list));
                intent3.putExtra("position", position);
                // This prefix matches the path ThumbnailListAdapter builds for mode 0 thumbnails.
                intent3.putExtra("prefix", "file:///android_asset/wallpapers/");
                context3.startActivity(intent3);
                com.bumptech.glide.d_2.b(context3);
                break;
            // Covers mode 3 and every other value not matched above.
            default:
                ThumbnailListAdapter adapter4 = (ThumbnailListAdapter) this.owner;
                android.view.View view4 = view;
                view4.animate().scaleX(1.1f).scaleY(1.1f).translationYBy(-view4.getHeight()).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).withEndAction(new effects.ViewAnimEndAction(view4, 5)).start();
                android.content.Context context4 = adapter4.context;
                Intent intent4 = new Intent(context4, ViewPagerFullActivity.class);
                java.util.List<String> list2 = adapter4.items;
                intent4.putStringArrayListExtra("wallpapers", new java.util.ArrayList(list2));
                intent4.putExtra("position", position);
                // This prefix matches the Editors Choice path ThumbnailListAdapter uses in its
                // other mode.
                intent4.putExtra("prefix", "file:///android_asset/wallpapers/Editors Choice/");
                context4.startActivity(intent4);
                com.bumptech.glide.d_2.b(context4);
                break;
        }
    }
    /**
     * Picks the onClick branch: 0 to 2 are explicit, and all other values take the Editors Choice
     * branch.
     */
    public final int mode;
    public final int position;
}
