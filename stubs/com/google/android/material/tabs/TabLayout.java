// Stand-in for Material TabLayout: a row of equal-width tabs with a selection indicator and tab-selected listeners.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.cardview.widget.StyledAttrs;

import java.util.ArrayList;

import Q2.h_2;
import Q2.k_2;

public class TabLayout extends HorizontalScrollView {
    /** Hears tab selection changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(h_2 tab);

        void onTabUnselected(h_2 tab);

        void onTabReselected(h_2 tab);
    }

    private final LinearLayout strip;
    private final ArrayList<h_2> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private h_2 selected;
    // Indicator position in tabs: 1.5 is halfway between tab 1 and tab 2; -1 draws none.
    private float indicatorPosition = -1;
    private final int indicatorHeight;
    private final Paint indicatorPaint = new Paint();

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        // Only tabIndicatorHeight and tabIndicatorColor are read from the attributes; Material's
        // TabLayout also reads tab mode, gravity, text and padding styles, which this stub
        // ignores.
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        super.addView(strip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = context.getResources().getDisplayMetrics().density;
        indicatorHeight = Math.round(StyledAttrs.dimension(context, attrs, "tabIndicatorHeight", 2 * density));
        TypedArray theme = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
        int accent = theme.getColor(0, Color.DKGRAY);
        theme.recycle();
        indicatorPaint.setColor(StyledAttrs.color(context, attrs, "tabIndicatorColor", accent));
        setWillNotDraw(false);
    }

    // addOnTabSelectedListener.
    public void a(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    // getTabAt: the tab at index, or null.
    public h_2 g(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selected == null ? -1 : selected.position;
    }

    public h_2 newTab() {
        h_2 tab = new h_2();
        tab.parent = this;
        tab.e = new k_2(getContext(), tab);
        return tab;
    }

    public void addTab(h_2 tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        // Each tab gets weight 1, so tabs always share the width equally; Material's scrollable
        // tab mode has no counterpart here.
        strip.addView(tab.e, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        tab.e.d();
        if (setSelected) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (h_2 tab : tabs) {
            tab.parent = null;
            tab.position = -1;
        }
        tabs.clear();
        selected = null;
        indicatorPosition = -1;
        invalidate();
    }

    /** Selects tab: listeners hear onTabUnselected for the old one then onTabSelected, or onTabReselected. */
    public void selectTab(h_2 tab) {
        h_2 previous = selected;
        if (previous == tab) {
            if (tab != null) {
                for (int i = listeners.size() - 1; i >= 0; i--) {
                    listeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        int position = tab == null ? -1 : tab.position;
        setSelectedTabView(position);
        // The indicator jumps straight to the new tab here, where Material's TabLayout animates
        // it.
        indicatorPosition = position;
        invalidate();
        selected = tab;
        if (previous != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabUnselected(previous);
            }
        }
        if (tab != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onTabSelected(tab);
            }
        }
    }

    /**
     * setScrollPosition: moves the indicator to position + offset (when updateIndicator) and marks the
     * nearest tab view selected (when updateSelectedView), without telling the listeners.
     */
    public void m(int position, float positionOffset, boolean updateSelectedView, boolean updateIndicator,
            boolean alsoUpdateSelectedTab) {
        int rounded = Math.round(position + positionOffset);
        if (rounded < 0 || rounded >= tabs.size()) {
            return;
        }
        if (updateIndicator) {
            indicatorPosition = position + positionOffset;
            invalidate();
        }
        if (updateSelectedView) {
            setSelectedTabView(rounded);
        }
        View tabView = tabs.get(rounded).e;
        // The strip smooth-scrolls to centre the nearest tab, whereas Material's TabLayout scrolls
        // directly to a spot between the two tabs set by the offset.
        smoothScrollTo(Math.max(0, tabView.getLeft() - (getWidth() - tabView.getWidth()) / 2), 0);
    }

    private void setSelectedTabView(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            strip.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = strip.getChildCount();
        if (indicatorHeight <= 0 || indicatorPosition < 0 || count == 0) {
            return;
        }
        int index = Math.min((int) indicatorPosition, count - 1);
        float fraction = indicatorPosition - index;
        View from = strip.getChildAt(index);
        View to = index + 1 < count ? strip.getChildAt(index + 1) : from;
        float left = strip.getLeft() + from.getLeft() + (to.getLeft() - from.getLeft()) * fraction;
        float right = strip.getLeft() + from.getRight() + (to.getRight() - from.getRight()) * fraction;
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}
