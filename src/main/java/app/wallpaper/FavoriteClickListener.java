/*
 * Toggles a wallpaper's favourite state when its favourite icon is tapped, then brings the
 * spinner, the shared favourites list and the stored favourites up to date. The click flips
 * WallpaperItem.selected and plays a cue chosen by the old value: the unfavorite spinner
 * background and a delayed TaskRunnable, or a MultiTaskRunnable posted on the thumbnail. It then
 * adds or removes the item in the fragment's favorites list and rewrites every listed name into
 * the FAVORITES preferences. Last, it reloads favourites when that category is showing, or
 * relabels the spinner and schedules delayed follow-ups.
 */
package app.wallpaper;

import com.WelvaNex.V29_5G.R;

public final class FavoriteClickListener implements android.view.View.OnClickListener {
    public final FavoritesAdapter adapter;
    public final FavoriteViewHolder holder;
    public final int position;
    public final app.wallpaper2.WallpaperItem wallpaper;

    public FavoriteClickListener(FavoritesAdapter adapter, app.wallpaper2.WallpaperItem wallpaper, FavoriteViewHolder holder, int position) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The old value is captured before the flip, and the two blocks below test it with
        // opposite conditions, so exactly one of them runs per click.
        boolean oldSelected = wallpaper.selected;
        wallpaper.selected = !oldSelected;

        if (oldSelected) {
            android.content.Context context = adapter.context;
            // adapter.context must be an Activity, or this cast throws ClassCastException.
            android.widget.Spinner spinner = (android.widget.Spinner) ((android.app.Activity) context).findViewById(R.id.categorySpinner);
            spinner.setBackground(C.a_2.b(context, R.drawable.spinner_unfavorite_background));
            // The background changes at once, while TaskRunnable runs on the main looper 1000 ms
            // later.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.runnable.TaskRunnable(adapter, 10, spinner), 1000L);
        }

        if (!oldSelected) {
            android.view.View selectedView = this.holder.thumbnail;
            app.wallpaper.ui.WallpaperCategoriesFragment wallpaperFragment = adapter.wallpaperStore.fragment;
            android.widget.Spinner targetSpinner = wallpaperFragment.categorySpinner;
            // The runnable is posted only when all four checks pass; otherwise just an error is
            // logged and the toggle carries on with the list and preferences below.
            if (wallpaperFragment.n() && wallpaperFragment.rootLayout != null && selectedView.getParent() != null && targetSpinner.getParent() != null) {
                selectedView.post(new app.wallpaper.ui.MultiTaskRunnable(wallpaperFragment, selectedView, targetSpinner, 2));
            } else {
                android.util.Log.e("AnimationError", "RootLayout or views are not valid for animation");
            }
        }

        adapter.a.c(this.position);
        app.wallpaper.ui.WallpaperCategoriesFragment favWallpaperFragment = adapter.favoriteStore.fragment;
        boolean currentlySelected = wallpaper.selected;
        // This list belongs to the favourites fragment. The contains() check stops a repeated add
        // from duplicating an item, and removing an item that is absent changes nothing.
        java.util.ArrayList favorites = favWallpaperFragment.favorites;
        if (currentlySelected) {
            if (!favorites.contains(wallpaper)) {
                favorites.add(wallpaper);
            }
        } else {
            favorites.remove(wallpaper);
        }
        // The stored set is rebuilt from the whole list on every click, not patched. Items that
        // share a name collapse into one entry, and apply() writes in the background.
        android.content.SharedPreferences.Editor editor = favWallpaperFragment.J().getSharedPreferences("FAVORITES", android.content.Context.MODE_PRIVATE).edit();
        java.util.HashSet favSet = new java.util.HashSet();
        for (app.wallpaper2.WallpaperItem item : (java.util.ArrayList<app.wallpaper2.WallpaperItem>) favorites) {
            favSet.add(item.name);
        }
        editor.putStringSet("favoriteWallpapers", favSet);
        editor.apply();

        android.widget.Spinner catSpinner = favWallpaperFragment.categorySpinner;
        // When Your Favourites is already the selected category the list is simply reloaded;
        // otherwise only the spinner's label and background change.
        if (catSpinner.getSelectedItem().toString().equals("Your Favourites")) {
            favWallpaperFragment.loadFavorites();
        } else {
            FolderSpinnerAdapter spinnerAdapter = (FolderSpinnerAdapter) catSpinner.getAdapter();
            if (spinnerAdapter != null) {
                // overrideLabel makes FolderSpinnerAdapter.getView show this text at every
                // position, and notifyDataSetChanged redraws the closed spinner with it.
                spinnerAdapter.overrideLabel = "Your Favourites";
                spinnerAdapter.notifyDataSetChanged();
                favWallpaperFragment.categorySpinner.setBackgroundResource(R.drawable.spinner_favorite_background);
                // FragmentActionRunnable and the UiPostTask below both run on the main looper 1200
                // ms after the click.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.wallpaper.ui.FragmentActionRunnable(favWallpaperFragment, 0), 1200L);
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new tasks.UiPostTask(9, spinnerAdapter), 1200L);
        }
    }
}
