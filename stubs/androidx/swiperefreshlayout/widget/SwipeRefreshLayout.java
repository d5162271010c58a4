// Stand-in for AndroidX SwipeRefreshLayout: a FrameLayout whose content, pulled down from its top, asks its listener to refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container that draws its own spinner. Unlike AndroidX SwipeRefreshLayout, which
 * extends ViewGroup and moves a separate circle view carrying an animated progress drawable, this
 * stub extends FrameLayout and paints a still circle and arc over its children.
 */
public class SwipeRefreshLayout extends FrameLayout {
    /** Called when a pull asks for a refresh. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    // Fraction of the finger's travel the spinner follows.
    private static final float DRAG_RATE = 0.5f;

    // Whether the refresh spinner is showing.
    public boolean n;

    private OnRefreshListener listener;
    private final int touchSlop;
    // Spinner travel (px) past which a release refreshes.
    private final float triggerDistance;
    private final float spinnerRadius;
    private boolean beingDragged;
    private float downX;
    private float downY;
    private float pull;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * density;
        spinnerRadius = 20 * density;
        circlePaint.setColor(Color.WHITE);
        circlePaint.setShadowLayer(2 * density, 0, density, 0x40000000);
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        arcPaint.setColor(theme.getColor(0, Color.DKGRAY));
        theme.recycle();
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        setWillNotDraw(false);
    }

    public void setOnRefreshListener(OnRefreshListener refreshListener) {
        listener = refreshListener;
    }

    // Shows or hides the spinner; does not call the listener.
    public void setRefreshing(boolean refreshing) {
        n = refreshing;
        if (!refreshing) {
            pull = 0;
        }
        invalidate();
    }

    public boolean isRefreshing() {
        return n;
    }

    private void startPull(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        beingDragged = false;
        pull = 0;
    }

    // A pull starts once the finger has moved down past the slop, more down than sideways.
    private void checkPullStart(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (!beingDragged && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
            beingDragged = true;
            downY += touchSlop;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || n || contentCanScrollUp(this, (int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPull(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                checkPullStart(ev);
                break;
            default:
                beingDragged = false;
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || n) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startPull(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                checkPullStart(ev);
                if (beingDragged) {
                    pull = Math.max(0, (ev.getY() - downY) * DRAG_RATE);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (beingDragged && pull > triggerDistance) {
                    beingDragged = false;
                    // The listener runs at once on release. The library first animates the spinner
                    // to its resting place and notifies only when that animation ends.
                    setRefreshing(true);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                    return true;
                }
                // A short pull snaps straight back here, whereas the library animates the spinner
                // back to its start.
                beingDragged = false;
                pull = 0;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                pull = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    // True when a view under (x, y) can still scroll its content towards the top.
    private static boolean contentCanScrollUp(ViewGroup group, int x, int y) {
        int scrolledX = x + group.getScrollX();
        int scrolledY = y + group.getScrollY();
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE || scrolledX < child.getLeft() || scrolledX >= child.getRight()
                    || scrolledY < child.getTop() || scrolledY >= child.getBottom()) {
                continue;
            }
            if (child.canScrollVertically(-1)) {
                return true;
            }
            if (child instanceof ViewGroup
                    && contentCanScrollUp((ViewGroup) child, scrolledX - child.getLeft(), scrolledY - child.getTop())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float travel = n ? triggerDistance : Math.min(pull, triggerDistance * 1.5f);
        if (travel <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = travel - spinnerRadius + getPaddingTop();
        canvas.drawCircle(cx, cy, spinnerRadius, circlePaint);
        float inset = spinnerRadius * 0.45f;
        RectF ring = new RectF(cx - inset, cy - inset, cx + inset, cy + inset);
        float sweep = n ? 270 : Math.min(1f, pull / triggerDistance) * 270;
        canvas.drawArc(ring, -90, sweep, false, arcPaint);
    }
}
