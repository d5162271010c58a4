/*
 * Loads and shows the wallpaper grid of CategoryListingActivity in two steps keyed by kind. Kind 0
 * lists the folder's files, stores them shuffled in activity.items and posts a kind 1 task to the
 * main looper. Kind 1 builds a WallpaperListAdapter over those items and attaches it to the
 * RecyclerView, so it relies on items already set by kind 0.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.recyclerview.widget.GridLayoutManager;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.CategoryListingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.wallpaper.WallpaperListAdapter;
import storage.FileLister;

public final class CategoryLoadTask implements Runnable {
    public final int kind;
    public final CategoryListingActivity activity;

    public CategoryLoadTask(CategoryListingActivity categoryListingActivity, int i) {
        this.kind = i;
        this.activity = categoryListingActivity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Load and shuffle the folder's file list, then populate the grid on the main thread
                String[] files = FileLister.listFiles(activity, activity.folderName);
                // A null listing throws here, before items is replaced.
                Objects.requireNonNull(files);
                List asList = Arrays.asList(files);
                // Copied into a new ArrayList so items is a list of its own, which is later handed
                // to the adapter as it is.
                activity.items = new ArrayList(asList);
                // Order is random on every load, so the same folder shows its wallpapers in a
                // different order on each visit.
                Collections.shuffle(activity.items);
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new CategoryLoadTask(activity, 1));
                return;
            default:
                LayoutAnimationController loadLayoutAnimation = AnimationUtils.loadLayoutAnimation(activity.getApplicationContext(), R.anim.recycler_view_anim);
                activity.emptyView.setVisibility(View.GONE);
                activity.recyclerView.setVisibility(View.VISIBLE);
                ArrayList arrayList = activity.items;
                String str = activity.folderName;
                // The adapter's data is the folder name, which its click handler joins into the
                // asset path prefix.
                WallpaperListAdapter wallpaperListAdapter = new WallpaperListAdapter(1);
                wallpaperListAdapter.items = arrayList;
                wallpaperListAdapter.context = activity;
                wallpaperListAdapter.data = str;
                activity.adapter = wallpaperListAdapter;
                activity.recyclerView.setLayoutManager(new GridLayoutManager());
                activity.recyclerView.setLayoutAnimation(loadLayoutAnimation);
                activity.recyclerView.setAdapter(activity.adapter);
                // Fixed size lets the list skip relayout when items change, and up to 10
                // off-screen item views stay cached.
                activity.recyclerView.setHasFixedSize(true);
                activity.recyclerView.setItemViewCacheSize(10);
                return;
        }
    }
}
