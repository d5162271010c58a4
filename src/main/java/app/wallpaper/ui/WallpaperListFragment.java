/*
 * Fragment that inflates the wallpaper list layout and hands its loading to TaskRunnable kind 11
 * on its own two-thread pool, together with a Handler bound to the main looper. v() stops that
 * pool, after which this instance can run no further tasks.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import app.runnable.TaskRunnable;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WallpaperListFragment extends Fragment {
    public ArrayList items;
    public int[] cachedLocation = null;
    public  RecyclerView recyclerView;
    public final Random random = new Random();
    public View rootView;
    /**
     * Created once per instance with PriorityThreadFactory(0) and never recreated after v() shuts
     * it down.
     */
    public final ExecutorService executor =
            Executors.newFixedThreadPool(2, new PriorityThreadFactory(0)); // 2 threads



    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_wallpaper_list, container, false);

        final Handler handler = new Handler(Looper.getMainLooper());

        final TaskRunnable wallpaperTask = new TaskRunnable(this, 11,handler);
        // The task is queued only when n() is true; otherwise the view is returned with no load
        // started.
        if(n())executor.execute(wallpaperTask);

        return rootView;
    }

    @Override
    public final void v() {
        if (executor != null && !executor.isShutdown()) {
            // shutdownNow also drops tasks still waiting in the queue, so a load queued from u()
            // but not yet started never runs.
            executor.shutdownNow(); // interrupt threads
        }
        N = true;
    }
}
