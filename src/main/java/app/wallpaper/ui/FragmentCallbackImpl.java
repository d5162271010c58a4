package app.wallpaper.ui;

import android.widget.AdapterView;
import android.widget.Spinner;

import app.callback.ActionCallback;

/**
 * Holds the categories fragment for the ActionCallback contract.
 */
public final class FragmentCallbackImpl implements ActionCallback {

    public final WallpaperCategoriesFragment fragment;

    public FragmentCallbackImpl(WallpaperCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull reloads what the spinner shows; before the categories have arrived it asks for them
     * again.
     */
    @Override
    public void onRefresh() {
        Spinner spinner = fragment.categorySpinner;
        AdapterView.OnItemSelectedListener listener = spinner.getOnItemSelectedListener();
        if (listener == null) {
            fragment.loadCategories();
            return;
        }
        listener.onItemSelected(spinner, spinner.getSelectedView(), spinner.getSelectedItemPosition(), spinner.getSelectedItemId());
    }
}
