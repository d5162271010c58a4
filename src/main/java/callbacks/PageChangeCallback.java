package callbacks;

import androidx.viewpager2.widget.ViewPager2;

import com.WelvaNex.V29_5G.activities.MainActivity;

import app.runnable.IndexedTaskRunnable;

/**
 * Kind 1 keeps MainActivity's back callback enabled away from Home (tab 1), so back returns there
 * first; kind 2 moves the Home tab's Editors Choice dots with the page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    public PageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 1:
                ((MainActivity) owner).backCallback.setEnabled(position != 1);
                return;
            default:
                // Any kind other than 1 hands the position to IndexedTaskRunnable kind 2, with
                // this callback as its owner.
                new IndexedTaskRunnable(position, 2, this).run();
        }
    }
}
