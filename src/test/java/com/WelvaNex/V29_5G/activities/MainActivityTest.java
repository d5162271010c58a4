/*
 * Checks that MainActivity's four tabs and its pager stay in step: the shown page, the selected
 * tab and each tab's filled or outline icon must agree after tab clicks, a swipe and back presses.
 * Each test starts the local WallpaperServer first, since the tab pages load from it, and stops it
 * afterwards, clearing the ad hook and the static ApiClient.retrofit so a later test begins
 * without this test's values. It also checks which pages are made and resumed around the shown
 * one, how the page transformer fades the pages beside it, and that the fragments follow the
 * activity through pause and resume.
 */
package com.WelvaNex.V29_5G.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.WelvaNex.V29_5G.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ads.ViewPagerAdapter;
import app.wallpaper.ui.ApiClient;
import app.wallpaper.ui.MoreFragment;
import app.wallpaper.ui.WallpaperCategoriesFragment;
import app.wallpaper.ui.WallpaperFragment;
import app.wallpaper.ui.WallpaperListFragment;
import apphost.AppHost;
import com.google.android.gms.ads.MobileAds;
import server.WallpaperServer;

/** The four-tab browser MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Parallel arrays indexed by tab position: the selected tab must show FILLED[i], every other
     * tab OUTLINE[i].
     */
    private static final int[] FILLED = {R.drawable.ic_gallery_filled, R.drawable.ic_home_filled, R.drawable.ic_add_filled, R.drawable.ic_more_filled};
    private static final int[] OUTLINE = {R.drawable.ic_gallery, R.drawable.ic_home, R.drawable.ic_add, R.drawable.ic_more};

    private WallpaperServer server;

    @Before
    public void startServer() throws Exception {
        // Clears any injected ads before the server starts, so the pages load with no ad fill.
        MobileAds.setTestAds(null, null);
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        ApiClient.retrofit = null;
        MobileAds.setTestAds(null, null);
    }

    @Test
    public void tabsAndPagerFollowEachOtherWithIconsTransformerLifecycleAndBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Lets the first pages load from the server before anything is checked.
        AppHost.settle(1500);

        ViewPagerAdapter adapter = (ViewPagerAdapter) main.viewPager.getAdapter();
        // The tab order is Categories, Home, Online, More, and the activity must open on Home,
        // position 1.
        assertEquals(List.of("Categories", "Home", "Online", "More"), adapter.titles);
        assertTrue(adapter.fragments.get(0) instanceof WallpaperListFragment);
        assertTrue(adapter.fragments.get(1) instanceof WallpaperFragment);
        assertTrue(adapter.fragments.get(2) instanceof WallpaperCategoriesFragment);
        assertTrue(adapter.fragments.get(3) instanceof MoreFragment);
        assertEquals(4, main.tabLayout.getTabCount());
        assertShown(main, 1);
        // Home and its neighbours are made and resumed; More waits until it comes near.
        for (int i = 0; i < 3; i++) assertState(adapter.fragments.get(i), Lifecycle.State.RESUMED);
        assertNull(adapter.fragments.get(3).P);
        // The page transformer fades the pages beside the shown one.
        assertEquals(1f, page(adapter, 1).getAlpha(), 0.001f);
        // A page beside the shown one is faded to 0.7 alpha; the shown page stays at 1.
        assertEquals(0.7f, page(adapter, 0).getAlpha(), 0.001f);

        // Picking More makes its page and resumes it.
        main.tabLayout.g(3).e.performClick();
        AppHost.settle(500);
        assertShown(main, 3);
        assertState(adapter.fragments.get(3), Lifecycle.State.RESUMED);
        assertEquals(1f, page(adapter, 3).getAlpha(), 0.001f);

        // Jumps straight from position 3 to 0.
        main.tabLayout.g(0).e.performClick();
        AppHost.settle(500);
        assertShown(main, 0);

        main.tabLayout.g(3).e.performClick();
        AppHost.settle(500);
        AppHost.swipe(main.viewPager, 0.2f, 0.8f); // finger to the right: the page before
        AppHost.settle(500);
        // Swiping back from More lands on Online, position 2.
        assertShown(main, 2);

        // Pausing the activity must move every page, More included now, down to STARTED, and
        // resuming must bring every page back to RESUMED.
        controller.pause();
        for (Fragment fragment : adapter.fragments) assertState(fragment, Lifecycle.State.STARTED);
        controller.resume();
        for (Fragment fragment : adapter.fragments) assertState(fragment, Lifecycle.State.RESUMED);

        // Back from any tab but Home returns to Home instead of finishing; a second back from Home
        // finishes.
        main.onBackPressed();
        AppHost.settle(500);
        assertShown(main, 1);
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** The pager shows the page, the tab is selected, and only its tab shows the filled icon. */
    private static void assertShown(MainActivity main, int position) {
        assertEquals(position, main.viewPager.getCurrentItem());
        // The scroll must sit exactly on the page: with a width of 320, page 3 needs scrollX 960
        // and no remainder, so a pager stopped midway fails.
        assertEquals(position, main.viewPager.getScrollX() / main.viewPager.getWidth());
        assertEquals(0, main.viewPager.getScrollX() % main.viewPager.getWidth());
        assertEquals(position, main.tabLayout.getSelectedTabPosition());
        for (int i = 0; i < 4; i++) {
            ViewGroup tabView = main.tabLayout.g(i).e;
            assertEquals(1, tabView.getChildCount());
            ImageView icon = tabView.getChildAt(0).findViewById(R.id.tab_icon);
            int expected = i == position ? FILLED[i] : OUTLINE[i];
            // Compares the resource the icon drawable was created from, not its pixels.
            assertEquals("tab " + i, expected, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    private static void assertState(Fragment fragment, Lifecycle.State state) {
        assertNotNull(fragment + " has its view", fragment.P);
        assertSame(state, fragment.Z.getLifecycle().getCurrentState());
    }

    private static View page(ViewPagerAdapter adapter, int position) {
        return (View) adapter.fragments.get(position).P.getParent();
    }
}
