package app.wallpaper.ui;

import app.callback.ActionCallback;

/**
 * Holds the categories fragment for the ActionCallback contract.
 */
public final class FragmentCallbackImpl implements ActionCallback {

    public final WallpaperCategoriesFragment fragment;

    public FragmentCallbackImpl(WallpaperCategoriesFragment fragment) {
        this.fragment = fragment;
    }


}
