// Stand-in for AndroidX ViewPager: shows the views of an A0.a_2 adapter one page at a time, with swipe and a page transformer.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import A0.a_2;

public class ViewPager extends PagedLayout {
    /** Called for every page as it moves; position is -1 one page to the left, 0 centred, 1 to the right. */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    // A page the adapter made: its key object and adapter position.
    private static final class ItemInfo {
        final Object object;
        final int position;

        ItemInfo(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private a_2 adapter;
    private PageTransformer transformer;
    private int offscreenPageLimit = 1;
    private final ArrayList<ItemInfo> items = new ArrayList<>();

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike AndroidX ViewPager, no data-set observer is registered on the new adapter.
     */
    public void setAdapter(a_2 newAdapter) {
        if (adapter != null) {
            for (ItemInfo info : items) {
                adapter.a(this, info.object);
            }
        }
        items.clear();
        adapter = newAdapter;
        currentItem = 0;
        scrollTo(0, 0);
        populate();
        requestLayout();
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    // Before the first layout the jump is immediate; afterwards it slides.
    public void setCurrentItem(int item) {
        moveTo(item, isLaidOut());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        moveTo(item, smoothScroll);
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = Math.max(1, limit);
        populate();
    }

    // setPageTransformer.
    public void v(PageTransformer pageTransformer) {
        transformer = pageTransformer;
        requestLayout();
    }

    @Override
    protected int pageCount() {
        return adapter == null ? 0 : adapter.b();
    }

    @Override
    protected int pagePosition(View child) {
        for (ItemInfo info : items) {
            if (adapter.d(child, info.object)) {
                return info.position;
            }
        }
        return -1;
    }

    // Instantiates the pages within the offscreen limit of the current one and destroys the rest.
    @Override
    protected void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.b();
        int first = Math.max(0, currentItem - offscreenPageLimit);
        int last = Math.min(count - 1, currentItem + offscreenPageLimit);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position < first || info.position > last) {
                items.remove(i);
                adapter.a(this, info.object);
            }
        }
        for (int position = first; position <= last; position++) {
            boolean present = false;
            for (ItemInfo info : items) {
                present |= info.position == position;
            }
            if (!present) {
                items.add(new ItemInfo(adapter.c(this, position), position));
            }
        }
    }

    @Override
    protected void transformPage(View page, float position) {
        if (transformer != null) {
            transformer.transformPage(page, position);
        }
    }
}
