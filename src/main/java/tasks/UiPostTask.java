package tasks;

import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.MainActivity;

import app.wallpaper.FolderSpinnerAdapter;
import app.wallpaper.WallpaperListAdapter;
import app.wallpaper.ui.WallpaperListFragment;

/**
 * Work posted to the main thread; kind 7 shows MainActivity's Home page, 8 binds the category
 * tiles of the Categories tab, 9 clears the spinner's temporary label.
 */
public final class UiPostTask implements Runnable {
    public final int kind;
    public final Object target;

    public UiPostTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Passing false jumps straight to Home without animating through the pages between.
            case 7:
                ((MainActivity) target).viewPager.setCurrentItem(1, false);
                return;
            case 8: {
                WallpaperListFragment fragment = (WallpaperListFragment) target;
                // When n() is false, nothing is bound and the list stays empty.
                if (!fragment.n()) return;
                WallpaperListAdapter adapter = new WallpaperListAdapter(0);
                // The adapter shares the fragment's list rather than a copy.
                adapter.items = fragment.items;
                adapter.context = fragment.g();
                // The recycler is looked up again each time this task runs.
                fragment.recyclerView = fragment.rootView.findViewById(R.id.recyclerView);
                fragment.recyclerView.setLayoutManager(new GridLayoutManager());
                // The layout animation plays on the first layout after the adapter is set.
                fragment.recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(fragment.J(), R.anim.layout_anim));
                fragment.recyclerView.setAdapter(adapter);
                return;
            }
            default: {
                // The adapter is null when the spinner had none when this was posted.
                FolderSpinnerAdapter adapter = (FolderSpinnerAdapter) target;
                if (adapter != null) {
                    // The label is cleared first, so the redraw shows the spinner's normal text.
                    adapter.overrideLabel = null;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
