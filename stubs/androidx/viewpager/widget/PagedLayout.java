// Stand-in helper shared by AndroidX ViewPager and ViewPager2: lays pages side by side, one page wide, with swipe and page animation.
package androidx.viewpager.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

/**
 * Base pager that places each page one page width apart and scrolls between them. It is no
 * AndroidX class, and ViewPager here builds on it.
 */
public abstract class PagedLayout extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    // Position of the page shown (or being settled to).
    protected int currentItem;
    private int scrollState = SCROLL_STATE_IDLE;
    private ValueAnimator settleAnimator;
    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private final VelocityTracker tracker = VelocityTracker.obtain();

    protected PagedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    // Number of pages.
    protected abstract int pageCount();

    // Page position a child shows, or -1 when the child is no page.
    protected abstract int pagePosition(View child);

    // Makes sure the pages around currentItem exist.
    protected abstract void populate();

    protected void transformPage(View page, float position) {
    }

    protected void dispatchScrolled(int position, float offset, int offsetPixels) {
    }

    protected void dispatchSelected(int position) {
    }

    protected void dispatchScrollState(int state) {
    }

    protected boolean inputEnabled() {
        return true;
    }

    protected final int pageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            dispatchScrollState(state);
        }
    }

    /** Moves to item (clamped to the pages), sliding when smooth and the pager has a size. */
    protected void moveTo(int item, boolean smooth) {
        int count = pageCount();
        if (count <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem && scrollState == SCROLL_STATE_IDLE) {
            return;
        }
        int previous = currentItem;
        currentItem = item;
        populate();
        if (!smooth || pageWidth() == 0) {
            cancelSettle();
            if (item != previous) {
                dispatchSelected(item);
            }
            scrollTo(item * pageWidth(), 0);
            setScrollState(SCROLL_STATE_IDLE);
        } else {
            setScrollState(SCROLL_STATE_SETTLING);
            if (item != previous) {
                dispatchSelected(item);
            }
            settle();
        }
        requestLayout();
    }

    private void settle() {
        cancelSettle();
        int target = currentItem * pageWidth();
        if (getScrollX() == target) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        // Always a fixed 300 ms decelerating slide, whereas ViewPager scales its settle time with
        // the distance and the fling speed.
        settleAnimator = ValueAnimator.ofInt(getScrollX(), target);
        settleAnimator.setDuration(300);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settleAnimator = null;
                    setScrollState(SCROLL_STATE_IDLE);
                    populate();
                }
            }
        });
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            ValueAnimator running = settleAnimator;
            settleAnimator = null;
            running.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height;
        // A wrap_content height wraps the tallest page here, whereas the library ViewPager ignores
        // its pages and takes the size its measure spec gives.
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // Wrapping pager: as tall as its tallest page.
            int vertical = getPaddingTop() + getPaddingBottom();
            int childHeightSpec = heightMode == MeasureSpec.AT_MOST
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - vertical), MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int tallest = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), childHeightSpec);
                    tallest = Math.max(tallest, child.getMeasuredHeight());
                }
            }
            height = tallest + vertical;
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(width, height);
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = pagePosition(child);
            if (child.getVisibility() == GONE || position < 0) {
                continue;
            }
            int left = getPaddingLeft() + position * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (settleAnimator == null && !dragging) {
            scrollTo(currentItem * width, 0);
        }
        applyTransforms();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        int width = pageWidth();
        if (width > 0) {
            int position = l / width;
            int offsetPixels = l - position * width;
            dispatchScrolled(position, offsetPixels / (float) width, offsetPixels);
        }
        applyTransforms();
    }

    private void applyTransforms() {
        int width = pageWidth();
        if (width == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (pagePosition(child) >= 0) {
                transformPage(child, (child.getLeft() - getPaddingLeft() - getScrollX()) / (float) width);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        int count = pageCount();
        int width = pageWidth();
        if (count == 0) {
            return false;
        }
        if (width == 0) {
            return direction < 0 ? currentItem > 0 : currentItem < count - 1;
        }
        return direction < 0 ? getScrollX() > 0 : getScrollX() < (count - 1) * width;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!inputEnabled() || pageCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                addSample(ev);
                // The child scroll check is repeated on every move, whereas ViewPager, once a
                // child can scroll, refuses to drag for the rest of the gesture.
                if (!dragging && passedSlop(ev)
                        && !childCanScroll(this, (int) (ev.getX() - downX), (int) ev.getX(), (int) ev.getY())) {
                    startDrag(ev);
                }
                return dragging;
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!inputEnabled() || pageCount() == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                addSample(ev);
                if (!dragging && passedSlop(ev)) {
                    startDrag(ev);
                }
                if (dragging) {
                    int max = (pageCount() - 1) * pageWidth();
                    int x = getScrollX() + Math.round(lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, max)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                addSample(ev);
                if (dragging) {
                    dragging = false;
                    endDrag(ev);
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastX = downX;
        tracker.clear();
        addSample(ev);
        // Catching a settling pager turns the settle into a drag.
        if (settleAnimator != null) {
            cancelSettle();
            startDrag(ev);
        }
    }

    private boolean passedSlop(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        return dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    private void startDrag(MotionEvent ev) {
        dragging = true;
        lastX = ev.getX();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    // On release: a fling moves one page its way; otherwise the page more than 40% shown wins.
    private void endDrag(MotionEvent ev) {
        int width = pageWidth();
        int count = pageCount();
        int target = currentItem;
        if (width > 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int page = getScrollX() / width;
            float offset = (getScrollX() - page * width) / (float) width;
            float velocity = velocity(ev);
            float totalDx = ev.getX() - downX;
            // ViewPager counts a fling only past 25 dp of travel and above its own 400 dp/s
            // minimum speed. This stub uses the touch slop and the system minimum fling velocity
            // instead.
            if (Math.abs(velocity) > minFlingVelocity && Math.abs(totalDx) > touchSlop) {
                target = velocity > 0 ? page : page + 1;
            } else {
                float truncator = page >= currentItem ? 0.4f : 0.6f;
                target = (int) (page + offset + truncator);
            }
        } else if (width > 0) {
            target = Math.round(getScrollX() / (float) width);
        }
        target = Math.max(0, Math.min(target, count - 1));
        setScrollState(SCROLL_STATE_SETTLING);
        if (target != currentItem) {
            currentItem = target;
            populate();
            dispatchSelected(target);
        }
        settle();
    }

    private void addSample(MotionEvent ev) {
        tracker.addMovement(ev);
    }

    // Finger speed in px/s.
    private float velocity(MotionEvent up) {
        // Unlike ViewPager, the velocity is not capped at the system maximum and is not read for
        // the active pointer.
        tracker.computeCurrentVelocity(1000);
        return tracker.getXVelocity();
    }

    // True when a view under (x, y) inside group can itself scroll the way a drag of dx asks.
    private static boolean childCanScroll(ViewGroup group, int dx, int x, int y) {
        int scrolledX = x + group.getScrollX();
        int scrolledY = y + group.getScrollY();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || scrolledX < child.getLeft() || scrolledX >= child.getRight()
                    || scrolledY < child.getTop() || scrolledY >= child.getBottom()) {
                continue;
            }
            if (child.canScrollHorizontally(-dx)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && childCanScroll((ViewGroup) child, dx, scrolledX - child.getLeft(), scrolledY - child.getTop())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelSettle();
        if (scrollState != SCROLL_STATE_IDLE) {
            scrollTo(currentItem * pageWidth(), 0);
            setScrollState(SCROLL_STATE_IDLE);
        }
        super.onDetachedFromWindow();
    }
}
