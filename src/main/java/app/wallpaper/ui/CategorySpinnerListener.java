/*
 * Reacts to a category spinner selection by marking the chosen row in the adapter, then loading
 * either the favourites or one category's wallpapers. The owner callback's host must be a
 * WallpaperCategoriesFragment, and any selection made before its categoriesLoaded flag is set is
 * ignored.
 */
package app.wallpaper.ui;

import app.runnable.TaskRunnable;

import app.wallpaper.FolderSpinnerAdapter;

import callbacks.CategoriesCallback;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

// Listener for category spinner selection
public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CategoriesCallback owner;
    /**
     * Labels in spinner order; position indexes this list directly, so it must stay in step with
     * the adapter's rows.
     */
    public final ArrayList<String> categories;
    public final FolderSpinnerAdapter adapter;

    public CategorySpinnerListener(CategoriesCallback owner, ArrayList<String> categories, FolderSpinnerAdapter adapter) {
        this.owner = owner;
        this.categories = categories;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) owner.host;
        if (!fragment.categoriesLoaded) return;

        String folder = categories.get(position);
        // The adapter is given the new position and refreshed, so the chosen row is redrawn as
        // selected.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();

        if (folder.equals("Your Favourites")) {
            fragment.animated = false;
            fragment.loadFavorites();
        } else {
            // The "All Wallpapers" label becomes an empty category string, and any other label is
            // passed as it is; choosing "Nature" queues TaskRunnable kind 12 with "Nature" on the
            // fragment's executor.
            String category = folder.equals("All Wallpapers") ? "" : folder;

            TaskRunnable wallpaperTask = new TaskRunnable(fragment, 12, category);
            fragment.executor.execute(wallpaperTask);


        }
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

}
