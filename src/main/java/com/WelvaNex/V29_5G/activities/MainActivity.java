/*
 * Builds the main screen: a four-page ViewPager2 of wallpaper fragments paired with a TabLayout
 * whose tabs carry custom icon views. onCreate links the pager and the tabs through an o_2
 * instance, an n_2 added to the pager's callback list and a TabSelectionListener. It then swaps
 * each tab's view between the selected and unselected variants built by the two factory methods.
 * Both icon arrays are indexed by tab position, so their order must match the order in which
 * fragments are added to the adapter. Back presses go to a BackCallbackState that is registered
 * last.
 */
package com.WelvaNex.V29_5G.activities;

import insets.InsetsHelper;

import viewcompat.ViewInsets;
import viewcompat.ActionCallback;

import Q2.TabSelectionListener;
import Q2.n_2;
import Q2.o_2;

import ads.BackCallbackState;
import ads.ViewPagerAdapter;

import app.feature.PagePeekTransformer;

import app.wallpaper.ui.MoreFragment;
import app.wallpaper.ui.WallpaperCategoriesFragment;
import app.wallpaper.ui.WallpaperFragment;
import app.wallpaper.ui.WallpaperListFragment;

import tasks.UiPostTask;
import callbacks.PageChangeCallback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowInsetsController;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.WelvaNex.V29_5G.R;
import com.google.android.material.tabs.TabLayout;

import host.HostActivity;

import java.util.ArrayList;

import m0.z_2;

public class MainActivity extends HostActivity {
    /**
     * Both views are looked up in onCreate and stay null until then.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    /**
     * Indexed by tab position 0 to 3, matching the addFragment order in onCreate. Position 1 is
     * the Home tab, which is shown as selected at startup.
     */
    public final int[] selectedIcons = {
            R.drawable.ic_gallery_filled,
            R.drawable.ic_home_filled,
            R.drawable.ic_add_filled,
            R.drawable.ic_more_filled
    };
    /**
     * Uses the same indexing as selectedIcons. An index outside 0 to 3 throws
     * ArrayIndexOutOfBoundsException in either tab view factory.
     */
    public final int[] unselectedIcons = {
            R.drawable.ic_gallery,
            R.drawable.ic_home,
            R.drawable.ic_add,
            R.drawable.ic_more
    };
    /**
     * Created with this activity at field initialisation and registered with the back dispatcher
     * at the end of onCreate.
     */
    public final BackCallbackState backCallback = new BackCallbackState(3, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The insets controller is configured and ActionCallback(8) is applied to the root view
        // only on API 35 and up. Older versions skip inset handling here, and a missing R.id.main
        // skips both steps.
        if (Build.VERSION.SDK_INT >= 35) {
            View viewById = findViewById(R.id.main);
            if (viewById != null) {
                WindowInsetsController insetsController = getWindow().getInsetsController();
                if (insetsController != null) {
                    InsetsHelper.configureController(insetsController);
                }
                ActionCallback gVar = new ActionCallback(8);
                ViewInsets.apply(viewById, gVar);
            }
        }

        viewPager = findViewById(R.id.view_pager);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(fragmentManager(), this.o);
        // Insertion order fixes page indices 0 to 3. The tab icon arrays and the hard-coded Home
        // index 1 depend on this order.
        viewPagerAdapter.addFragment(new WallpaperListFragment(), "Categories");
        viewPagerAdapter.addFragment(new WallpaperFragment(), "Home");
        viewPagerAdapter.addFragment(new WallpaperCategoriesFragment(), "Online");
        viewPagerAdapter.addFragment(new MoreFragment(), "More");

        viewPager.setAdapter(viewPagerAdapter);
        // Keeps one page on each side of the current page created, so neighbours are ready while
        // swiping.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setNestedScrollingEnabled(true);

        // Reads ViewPager2's private field u as its RecyclerView and triples the int held in that
        // RecyclerView's field i0; for example, a value of 8 becomes 24. If either field is
        // missing, the exception is logged and the pager keeps its default behaviour.
        try {
            java.lang.reflect.Field recyclerViewField = ViewPager2.class.getDeclaredField("u");
            recyclerViewField.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) recyclerViewField.get(viewPager);

            java.lang.reflect.Field touchSlopField = RecyclerView.class.getDeclaredField("i0");
            touchSlopField.setAccessible(true);
            try {
                Object touchSlopObj = touchSlopField.get(recyclerView);
                if (touchSlopObj != null) {
                    int currentTouchSlop = (int) touchSlopObj;
                    touchSlopField.set(recyclerView, currentTouchSlop * 3); // 3x less sensitive
                } else {
                    // Fallback to default touch slop if field is null
                    int defaultTouchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                    touchSlopField.set(recyclerView, defaultTouchSlop * 3);
                    Log.w("ContentValues", "touchSlopField returned null, using default value");
                }
            } catch (IllegalAccessException e) {
                Log.e("ContentValues", "Failed to access touchSlopField", e);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.e("MainActivity", "Error reducing drag sensitivity", e);
        }
        viewPager.setUserInputEnabled(true);
        viewPager.setPageTransformer(new PagePeekTransformer(7));

        tabLayout = findViewById(R.id.tab_layout);
        // Attach the tab layout to the pager
        o_2 tabLayoutMediator = new o_2(tabLayout, viewPager, new ActionCallback(9));
        // The l flag guards against attaching the same o_2 twice. It is set only after the adapter
        // check passes, which needs setAdapter to have run above.
        if (tabLayoutMediator.l) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        tabLayoutMediator.o = viewPager.getAdapter();
        if (tabLayoutMediator.o == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.l = true;
        ((ArrayList) viewPager.n.b).add(new n_2(tabLayout));
        tabLayout.a(new TabSelectionListener(viewPager, 1));
        ((z_2) tabLayoutMediator.o).a.registerObserver(new Q2.m_2(0, tabLayoutMediator));
        tabLayoutMediator.e();
        tabLayout.m(viewPager.getCurrentItem(), 0.0F, true, true, true);

        // Posted so that UiPostTask runs on the UI thread after onCreate returns, not inside it.
        viewPager.post(new UiPostTask(7, this));

        // Gives every tab a custom view: index 1 gets the selected variant, which starts its
        // animation, and the others get the unselected variant. Calling d() on tab.e makes the new
        // view take effect.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Q2.h_2 tab = tabLayout.g(i);
            if (tab != null) {
                tab.c = (i == 1) ? createSelectedTabView(i) : createUnselectedTabView(i);

                // Force update the view after setting custom view
                Q2.k_2 tabView = tab.e;
                if (tabView != null) {
                    tabView.d(); // Refresh the view
                }
            }
        }
        // Resets every tab to the unselected variant. The block below then sets index 1 back to
        // selected, so after both passes only Home carries the filled icon and the raised margin.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            Q2.h_2 tab = tabLayout.g(i);
            if (tab != null) {
                tab.c = createUnselectedTabView(i);

                // Force update the view after setting custom view
                Q2.k_2 tabView = tab.e;
                if (tabView != null) {
                    tabView.d(); // Refresh the view
                }
            }
        }

        // Set selected state for Home tab
        Q2.h_2 homeTab = tabLayout.g(1);
        if (homeTab != null) {
            homeTab.c = createSelectedTabView(1);

            // Force update the selected view
            Q2.k_2 homeTabView = homeTab.e;
            if (homeTabView != null) {
                homeTabView.d(); // Refresh the view
            }
        }

        // Handle tab selection to update icons
        tabLayout.a(new TabSelectionListener(this, 2));

        ((ArrayList) viewPager.n.b).add(new PageChangeCallback(1, this));

        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    /**
     * Inflates R.layout.tab with no parent, so its layout params come only from the
     * FrameLayout.LayoutParams set below. Each call starts a fresh 1000 ms animation on the new
     * icon. Scale has ten keyframes: a dip to 0.9, a hold at 1.1, then back to 1. Rotation
     * alternates between -3 and 3 degrees. The keyframes sit at equal fractions of the run and are
     * reshaped by the accelerate-decelerate interpolator.
     */
    public final View createSelectedTabView(int i) {
        View customTabView = LayoutInflater.from(this).inflate(R.layout.tab, null);
        ImageView tabIcon = customTabView.findViewById(R.id.tab_icon);
        tabIcon.setImageResource(selectedIcons[i]);
        customTabView.setBackgroundResource(R.drawable.nav_icon_bg);

        // Bounce and wiggle animation for the selected icon
        final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(tabIcon, "scaleX", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(tabIcon, "scaleY", 1f, 0.9f, 0.9f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f),
                ObjectAnimator.ofFloat(tabIcon, "rotation", 0f, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0f));

        // Start the animation only if not already running
        if (!animatorSet.isRunning()) {
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(interpolator);
            animatorSet.start();
        }

        // Update content description for accessibility
        customTabView.setContentDescription("Selected tab " + (i + 1));

        // Adjust negative margin for the selected state
        FrameLayout.LayoutParams selectedParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels. The selected view therefore sits 20 px above its slot, 30 px
        // higher than an unselected view with its +10 top margin.
        selectedParams.setMargins(0, -20, 0, 0);
        customTabView.setLayoutParams(selectedParams);
        return customTabView;
    }

    /**
     * Mirrors createSelectedTabView without the animation. setBackground(null) clears the
     * highlight drawable, and no content description is set.
     */
    public final View createUnselectedTabView(int i) {
        View customTabView = LayoutInflater.from(this).inflate(R.layout.tab, null);
        ImageView tabIcon = customTabView.findViewById(R.id.tab_icon);
        tabIcon.setImageResource(unselectedIcons[i]);
        customTabView.setBackground(null);
        // Reset to positive margin for unselected state
        FrameLayout.LayoutParams unselectedParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        unselectedParams.setMargins(0, 10, 0, 0);
        customTabView.setLayoutParams(unselectedParams);

        return customTabView;
    }
}
