/*
 * Runs one UI change on a WallpaperCategoriesFragment chosen by the action code: 1 and 2 call
 * showLoadResult with false and true, 0 sets the spinner's selector background, and any other code
 * hides the loading layout and stops the refresh indicator, but only when n() returns true.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import android.view.View;

public final class FragmentActionRunnable implements Runnable {
    public final WallpaperCategoriesFragment fragment;
    public final int action;

    public FragmentActionRunnable(WallpaperCategoriesFragment fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (action) {
            case 1:
                fragment.showLoadResult(false);
                break;
            case 2:
                fragment.showLoadResult(true);
                break;
            case 0:
                fragment.categorySpinner.setBackgroundResource(R.drawable.selector_spinner);
                break;
            default:
                if(fragment.n()){
                    fragment.loadingLayout.setVisibility(View.GONE);
                    fragment.refreshLayout.setRefreshing(false);
                }
        }
    }
}
