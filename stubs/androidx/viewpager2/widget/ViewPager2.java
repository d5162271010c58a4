// Stand-in for AndroidX ViewPager2: shows the holders of an m0.z_2 adapter one page at a time, with swipe, page callbacks and a transformer.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagedLayout;

import java.util.ArrayList;

import m0.AdapterObserver;
import m0.Y_2;
import m0.z_2;

/**
 * Pages are plain child views of this layout, not items of an inner RecyclerView as in ViewPager2.
 */
public final class ViewPager2 extends PagedLayout {
    /** Page events; every method does nothing unless overridden. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** Called for every page as it moves; position is -1 one page to the left, 0 centred, 1 to the right. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** Forwards each event to every callback in b, in the order they were added. */
    public static final class CompositeCallback extends OnPageChangeCallback {
        public final ArrayList<OnPageChangeCallback> b = new ArrayList<>();

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (OnPageChangeCallback callback : new ArrayList<>(b)) {
                callback.onPageScrollStateChanged(state);
            }
        }
    }

    // The registered page callbacks (callers add to n.b).
    public final CompositeCallback n = new CompositeCallback();
    // Whether swipes move the pages (setUserInputEnabled).
    public boolean C = true;

    private z_2 adapter;
    private PageTransformer transformer;
    private int offscreenPageLimit = -1;
    // Created pages by adapter position; a page once made is kept.
    private final SparseArray<Y_2> pages = new SparseArray<>();
    private int pageCountSeen;
    // The first layout after setAdapter reports the shown page as selected.
    private boolean selectOnLayout;
    private final AdapterObserver observer = new AdapterObserver() {
        @Override
        public void a() {
            dataChanged();
        }

        @Override
        public void b(int position) {
            Y_2 holder = pages.get(position);
            if (holder != null && position < adapter.a()) {
                adapter.d(holder, position);
            }
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(z_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        removeAllPages();
        adapter = newAdapter;
        currentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.a.registerObserver(observer);
            pageCountSeen = adapter.a();
            selectOnLayout = pageCountSeen > 0;
            populate();
        }
        requestLayout();
    }

    public z_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        moveTo(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        moveTo(item, smoothScroll);
    }

    // setCurrentItem(item, smoothScroll).
    public void c(int item, boolean smoothScroll) {
        moveTo(item, smoothScroll);
    }

    public void setOffscreenPageLimit(int limit) {
        // No range check here; ViewPager2 throws IllegalArgumentException for a limit below one
        // other than its default of -1.
        offscreenPageLimit = limit;
        populate();
    }

    public void setUserInputEnabled(boolean enabled) {
        C = enabled;
    }

    public boolean isUserInputEnabled() {
        return C;
    }

    public void setPageTransformer(PageTransformer pageTransformer) {
        transformer = pageTransformer;
        requestLayout();
    }

    private void removeAllPages() {
        for (int i = 0; i < pages.size(); i++) {
            Y_2 holder = pages.valueAt(i);
            holder.bindingAdapter = null;
            removeView(holder.a);
        }
        pages.clear();
    }

    // A changed count rebuilds the pages; otherwise the made pages are bound again.
    private void dataChanged() {
        int count = adapter.a();
        if (count != pageCountSeen) {
            pageCountSeen = count;
            removeAllPages();
            int item = Math.max(0, Math.min(currentItem, count - 1));
            boolean moved = item != currentItem;
            currentItem = item;
            populate();
            if (moved) {
                n.onPageSelected(item);
            }
            scrollTo(currentItem * pageWidth(), 0);
        } else {
            for (int i = 0; i < pages.size(); i++) {
                adapter.d(pages.valueAt(i), pages.keyAt(i));
            }
        }
        requestLayout();
    }

    // Creates and binds the pages within the offscreen limit (at least one) of the current page.
    @Override
    protected void populate() {
        if (adapter == null) {
            return;
        }
        // With the default of -1 this still builds one page on each side, whereas ViewPager2 with
        // its default leaves offscreen pages to RecyclerView's own caching.
        int limit = Math.max(1, offscreenPageLimit);
        int first = Math.max(0, currentItem - limit);
        int last = Math.min(adapter.a() - 1, currentItem + limit);
        for (int position = first; position <= last; position++) {
            if (pages.get(position) != null) {
                continue;
            }
            Y_2 holder = adapter.e(this);
            holder.bindingAdapter = adapter;
            // Pages stay once built and are never recycled as they scroll away, unlike ViewPager2,
            // whose RecyclerView recycles holders outside its range.
            pages.put(position, holder);
            if (holder.a.getLayoutParams() == null) {
                holder.a.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(holder.a);
            adapter.d(holder, position);
        }
    }

    @Override
    protected int pageCount() {
        return adapter == null ? 0 : adapter.a();
    }

    @Override
    protected int pagePosition(View child) {
        for (int i = 0; i < pages.size(); i++) {
            if (pages.valueAt(i).a == child) {
                return pages.keyAt(i);
            }
        }
        return -1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (selectOnLayout && pageWidth() > 0) {
            selectOnLayout = false;
            n.onPageSelected(currentItem);
        }
    }

    @Override
    protected void transformPage(View page, float position) {
        if (transformer != null) {
            transformer.transformPage(page, position);
        }
    }

    @Override
    protected void dispatchScrolled(int position, float offset, int offsetPixels) {
        n.onPageScrolled(position, offset, offsetPixels);
    }

    @Override
    protected void dispatchSelected(int position) {
        selectOnLayout = false;
        n.onPageSelected(position);
    }

    @Override
    protected void dispatchScrollState(int state) {
        n.onPageScrollStateChanged(state);
    }

    @Override
    protected boolean inputEnabled() {
        return C;
    }
}
