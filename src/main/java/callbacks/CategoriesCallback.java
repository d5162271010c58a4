/*
 * On success, builds the spinner's list with two fixed entries ahead of the server's names, sets
 * the fragment's flag, then attaches the adapter and a selection listener. On a failed response or
 * a network failure it runs FragmentActionRunnable kind 3 on the fragment instead.
 */
package callbacks;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.FolderSpinnerAdapter;
import app.wallpaper.ui.CategorySpinnerListener;
import app.wallpaper.ui.FragmentActionRunnable;
import app.wallpaper.ui.WallpaperCategoriesFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the server's category names for the Online tab (kind 10): fills the category spinner
 * with "All Wallpapers", "Your Favourites" and the categories, then lets selections load. A failed
 * request ends loading.
 */
public final class CategoriesCallback implements Callback<List<String>> {
    public final int kind;
    public final Object host;

    public CategoriesCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onResponse(Call<List<String>> call, Response<List<String>> response) {
        WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) host;
        Context context = fragment.i();
        // A fragment no longer added, or without a context, drops the response without touching
        // its views or loading state.
        if (!fragment.n() || context == null) return;
        if (!response.isSuccessful() || response.body() == null) {
            // A non-success code or an empty body is handled like a network failure.
            new FragmentActionRunnable(fragment, 3).run();
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        // Positions 0 and 1 are always these two entries, so the server's first category sits at
        // position 2.
        names.add("All Wallpapers");
        names.add("Your Favourites");
        names.addAll(response.body());
        FolderSpinnerAdapter adapter = new FolderSpinnerAdapter(context, names);
        // Set before the selection listener is attached.
        fragment.categoriesLoaded = true;
        fragment.categorySpinner.setAdapter(adapter);
        // The listener gets the same list and adapter, so a selected position maps straight to its
        // name.
        fragment.categorySpinner.setOnItemSelectedListener(new CategorySpinnerListener(this, names, adapter));
    }

    @Override
    public final void onFailure(Call<List<String>> call, Throwable t) {
        Log.e("FragmentOnlineWallpaper", "Error loading categories", t);
        new FragmentActionRunnable((WallpaperCategoriesFragment) host, 3).run();
    }
}
