// Stand-in for AndroidX RecyclerView: a vertically scrolling grid that creates and binds one holder per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.OverScroller;

import java.util.ArrayList;

import m0.AdapterObserver;
import m0.I_2;
import m0.J_2;
import m0.Y_2;
import m0.z_2;

public class RecyclerView extends ViewGroup {
    // Touch slop in pixels: a vertical drag must pass it before the list scrolls.
    public int i0;

    private z_2 adapter;
    private I_2 layoutManager;
    // One holder per adapter position, in order; holder i's view is laid out as item i.
    private final ArrayList<Y_2> holders = new ArrayList<>();
    private final AdapterObserver observer = new AdapterObserver() {
        @Override
        public void a() {
            dataChanged();
        }

        @Override
        public void b(int position) {
            if (adapter != null && position >= 0 && position < holders.size()) {
                adapter.d(holders.get(position), position);
            }
        }
    };
    private int contentHeight;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final OverScroller scroller;
    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                scrollTo(0, scroller.getCurrY());
                postOnAnimation(this);
            }
        }
    };
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastY;
    private final VelocityTracker tracker = VelocityTracker.obtain();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.i0 = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.scroller = new OverScroller(context);
        setVerticalScrollBarEnabled(true);
    }

    /** Item decorations give each item view extra space around it. */
    public abstract static class ItemDecoration {
        /**
         * This RecyclerView has no addItemDecoration, and its measure and layout read only
         * margins, unlike AndroidX, which adds each decoration's offsets around its item.
         */
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Layout state handed to decorations. */
    public static class State {
    }

    public void setAdapter(z_2 newAdapter) {
        if (adapter != null) {
            adapter.a.unregisterObserver(observer);
        }
        removeAllHolders();
        adapter = newAdapter;
        scrollTo(0, 0);
        if (adapter != null) {
            adapter.a.registerObserver(observer);
            dataChanged();
        }
        requestLayout();
    }

    public z_2 getAdapter() {
        return adapter;
    }

    public void setLayoutManager(I_2 manager) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = manager;
        if (manager != null) {
            manager.recyclerView = this;
        }
        requestLayout();
    }

    /**
     * Ignored here; AndroidX uses it to skip a relayout when adapter changes keep the list's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored here; AndroidX keeps this many off-screen views for reuse.
     */
    public void setItemViewCacheSize(int size) {
    }

    // Adapter position of the holder, or -1 when it is not shown here.
    public int K(Y_2 holder) {
        return holder == null || holder.ownerRecyclerView != this ? -1 : holders.indexOf(holder);
    }

    public int getChildAdapterPosition(View child) {
        for (int i = 0; i < holders.size(); i++) {
            if (holders.get(i).a == child) {
                return i;
            }
        }
        return -1;
    }

    // Called before a child is removed by hand; nothing is cached, so there is nothing to release.
    public void r(View child) {
    }

    private void dataChanged() {
        int count = adapter == null ? 0 : adapter.a();
        while (holders.size() > count) {
            Y_2 holder = holders.remove(holders.size() - 1);
            removeView(holder.a);
            holder.ownerRecyclerView = null;
            holder.bindingAdapter = null;
        }
        for (int i = 0; i < holders.size(); i++) {
            adapter.d(holders.get(i), i);
        }
        // AndroidX creates and binds holders only for visible items and recycles them; this stub
        // makes one holder per item and keeps all of them.
        for (int i = holders.size(); i < count; i++) {
            Y_2 holder = adapter.e(this);
            holder.ownerRecyclerView = this;
            holder.bindingAdapter = adapter;
            holders.add(holder);
            addView(holder.a);
            adapter.d(holder, i);
        }
        requestLayout();
    }

    private void removeAllHolders() {
        for (Y_2 holder : holders) {
            holder.ownerRecyclerView = null;
            holder.bindingAdapter = null;
        }
        holders.clear();
        removeAllViews();
    }

    private int spanCount() {
        // AndroidX lays out nothing without a layout manager and one column for a
        // LinearLayoutManager; here any manager but a grid, or none, gives two columns.
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int innerHeight = Math.max(0, heightSize - getPaddingTop() - getPaddingBottom());
        int spans = spanCount();
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / spans);
        int total = 0;
        int rowHeight = 0;
        int column = 0;
        for (Y_2 holder : holders) {
            View child = holder.a;
            if (child.getVisibility() == GONE) {
                continue;
            }
            J_2 lp = (J_2) child.getLayoutParams();
            int horizontalMargins = lp.leftMargin + lp.rightMargin;
            int widthSpec;
            if (lp.width >= 0) {
                widthSpec = MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY);
            } else if (lp.width == LayoutParams.MATCH_PARENT) {
                widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, columnWidth - horizontalMargins), MeasureSpec.EXACTLY);
            } else {
                widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, columnWidth - horizontalMargins), MeasureSpec.AT_MOST);
            }
            int heightSpec;
            if (lp.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                heightSpec = MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(widthSpec, heightSpec);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (++column == spans) {
                total += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        total += rowHeight + getPaddingTop() + getPaddingBottom();
        contentHeight = total;
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(total, heightSize);
        } else {
            height = total;
        }
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int spans = spanCount();
        int columnWidth = Math.max(0, (r - l - getPaddingLeft() - getPaddingRight()) / spans);
        if (layoutManager != null) {
            layoutManager.o = r - l;
        }
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (Y_2 holder : holders) {
            View child = holder.a;
            if (child.getVisibility() == GONE) {
                continue;
            }
            J_2 lp = (J_2) child.getLayoutParams();
            int left = getPaddingLeft() + column * columnWidth + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            if (++column == spans) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        scrollTo(getScrollX(), getScrollY());
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - getHeight());
    }

    @Override
    public void scrollTo(int x, int y) {
        // AndroidX ignores absolute scrollTo and scrolls through its layout manager; this stub
        // scrolls its own content, with x pinned to 0 and y clamped to 0 through maxScroll().
        super.scrollTo(0, Math.max(0, Math.min(y, maxScroll())));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return Math.max(contentHeight, getHeight());
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return getScrollY();
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return getHeight();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // A tap on a flinging list only stops it.
                dragging = !scroller.isFinished();
                scroller.forceFinished(true);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                addSample(ev);
                if (!dragging) {
                    checkDragStart(ev);
                }
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                addSample(ev);
                if (!dragging) {
                    checkDragStart(ev);
                }
                if (dragging) {
                    scrollTo(0, getScrollY() + Math.round(lastY - ev.getY()));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                addSample(ev);
                if (dragging) {
                    float velocity = -velocity(ev);
                    if (Math.abs(velocity) > minFlingVelocity) {
                        int v = (int) Math.max(-maxFlingVelocity, Math.min(maxFlingVelocity, velocity));
                        scroller.fling(0, getScrollY(), 0, v, 0, 0, 0, maxScroll());
                        postOnAnimation(flingStep);
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastY = downY;
        tracker.clear();
        addSample(ev);
    }

    private void checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) > i0 && Math.abs(dy) > Math.abs(dx) && maxScroll() > 0) {
            dragging = true;
            lastY = ev.getY();
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void addSample(MotionEvent ev) {
        tracker.addMovement(ev);
    }

    // Finger speed in px/s.
    private float velocity(MotionEvent up) {
        tracker.computeCurrentVelocity(1000);
        return tracker.getYVelocity();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.forceFinished(true);
        removeCallbacks(flingStep);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof J_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new J_2(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new J_2(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new J_2((MarginLayoutParams) p) : new J_2(p);
    }
}
