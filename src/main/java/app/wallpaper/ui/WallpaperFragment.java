package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.wallpaper.ThumbnailListAdapter;
import callbacks.PageChangeCallback;
import C.a_2;
import tasks.AutoScrollTask;

/**
 * Home screen with an auto-scrolling editors' choice pager above a grid of the latest wallpapers.
 */
public class WallpaperFragment extends Fragment
{
    // ViewPager2 for trending wallpapers, RecyclerView for the wallpaper grid

    public ViewPager2 trendingPager;
    public LinearLayout contentLayout;
    public RecyclerView wallpaperGrid;

    // Loading indicator
    public RelativeLayout loadingLayout;

    // Indicator dots
    public Drawable selectedDot, unselectedDot;

    // Adapters
    public ThumbnailListAdapter gridAdapter;

    // Wallpaper data
    public ArrayList<String> wallpapers, editorsChoice;

    // Thread pool executor, made again with a new view after w() stopped it
    public ExecutorService executor =
            Executors.newFixedThreadPool(2, new PriorityThreadFactory(2));

    // Handler for UI updates on the main thread
    public final Handler handler = new Handler(Looper.getMainLooper());

    // Animation controllers
    public LayoutAnimationController layoutAnimation;

    // Task for auto-scrolling ViewPager2
    public AutoScrollTask autoScrollTask;


    @Override
    public void B() {
        N = true;

        if (autoScrollTask != null) {
            // Auto-scroll resumes on B() only once the load task has created it; A() removes it
            // again.
            handler.postDelayed(autoScrollTask, 2500);
        }

    }

    @Override
    public View u(LayoutInflater inflater, ViewGroup container) {

        View rootLayout = inflater.inflate(R.layout.fragment_main, container, false);

        selectedDot = a_2.b(J(), R.drawable.indicator_selected);
        unselectedDot = a_2.b(J(), R.drawable.indicator_unselected);
        layoutAnimation = AnimationUtils.loadLayoutAnimation(i(), R.anim.layout_anim);

        trendingPager = rootLayout.findViewById(R.id.trendingViewPager);
        wallpaperGrid = rootLayout.findViewById(R.id.latestGridRecyclerView);
        contentLayout = rootLayout.findViewById(R.id.contentLayout);
        loadingLayout = rootLayout.findViewById(R.id.loading_layout);
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        if (executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(2, new PriorityThreadFactory(2));
        }
        WallpaperLoadTask wallpaperLoadTask = new WallpaperLoadTask(this, 0);
        // Asset and file listing run off the main thread; the loading layout stays visible until
        // the posted UI step hides it.
        executor.execute(wallpaperLoadTask);

        // Register the page change callback on the pager
        ((ArrayList) trendingPager.n.b).add(new PageChangeCallback(2, this));

        return rootLayout;
    }

    @Override
    public void A() {
        N = true;

        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void w() {
        // All pending posts, including the delayed UI step and the auto-scroll of this view's
        // pager, are dropped before the executor is stopped, so nothing touches the destroyed view.
        handler.removeCallbacksAndMessages(null);
        autoScrollTask = null;
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        N = true;
    }
}
