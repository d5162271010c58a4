package tasks;

import androidx.viewpager2.widget.ViewPager2;

import app.wallpaper.ui.WallpaperFragment;

/**
 * Moves the Editors Choice pager one page on, wrapping to the first, and runs again after delay
 * milliseconds while the fragment is added.
 */
public final class AutoScrollTask implements Runnable {
    public static final long DELAY = 2500;
    public final WallpaperFragment fragment;
    public final ViewPager2 pager;
    public final int kind;
    public final boolean smooth;

    public AutoScrollTask(WallpaperFragment fragment, ViewPager2 pager, int kind, boolean smooth) {
        this.fragment = fragment;
        this.pager = pager;
        this.kind = kind;
        this.smooth = smooth;
    }

    @Override
    public final void run() {
        // A failing check ends the loop without rescheduling, so something must post this again to
        // restart it.
        if (!fragment.n() || pager.getAdapter() == null) return;
        int count = pager.getAdapter().a();
        // An empty adapter also stops the loop, which avoids the modulo by zero below.
        if (count == 0) return;
        // For example, with 5 pages, page 4 goes to (4 + 1) % 5 = 0.
        pager.c((pager.getCurrentItem() + 1) % count, smooth);
        // The task reposts itself, so there is only one loop as long as it is posted once.
        fragment.handler.postDelayed(this, DELAY);
    }
}
