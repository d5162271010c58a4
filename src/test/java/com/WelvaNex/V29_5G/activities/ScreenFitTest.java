/*
 * Opens each checked screen under Robolectric with native graphics and walks its view tree,
 * asserting that every visible view lies inside both the window and its parent and that every
 * TextView's layout holds all its text within the view's height. First, the home screen's back
 * press brings up the exit dialog. Next come the asset viewer and the online viewer: each has its
 * button bar checked, then its set-wallpaper button is clicked and the newest dialog is checked.
 * Last, the main screen's tab at index 3 is clicked and the More page is checked. A server from
 * AppHost feeds the online viewer, and the finally block clears ApiClient.retrofit before stopping
 * that server.
 */
package com.WelvaNex.V29_5G.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.WelvaNex.V29_5G.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.wallpaper.ui.ApiClient;
import apphost.AppHost;
import server.WallpaperServer;

/**
 * At the host's default screen (320 x 470 dp) every control of the exit dialog, both viewers' button
 * bars, their set-wallpaper options and the More tab shows whole inside its window, text included.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenFitTest {
    @Test
    public void controlsAndTheirTextShowWholeInsideTheirWindows() throws Exception {
        WallpaperServer server = AppHost.startServer();
        try {
            GoToContent home = Robolectric.buildActivity(GoToContent.class).setup().get();
            home.onBackPressed();
            View exit = window(null);
            // The count is exact: the exit dialog must show four visible TextViews (buttons count,
            // since Button extends TextView), so an added or vanished text also fails.
            assertFits(exit, exit, 4);

            Intent assets = new Intent(RuntimeEnvironment.getApplication(), ViewPagerFullActivity.class)
                    .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("amber.png", "navy.png")))
                    .putExtra("prefix", "file:///android_asset/wallpapers/City/");
            ViewPagerFullActivity full = Robolectric.buildActivity(ViewPagerFullActivity.class, assets).setup().get();
            // Only the button bar's subtree is walked, but its views are still measured against
            // the whole decor view's rectangle.
            assertFits(full.getWindow().getDecorView(), full.findViewById(R.id.bottom_nav_container), 3);
            // Keeping the current newest dialog (here the exit dialog) makes window() wait for a
            // different one that the click shows, instead of returning the old one.
            Dialog before = ShadowDialog.getLatestDialog();
            full.wallpaperButton.performClick();
            View options = window(before);
            assertFits(options, options, 4);

            Intent online = new Intent(RuntimeEnvironment.getApplication(), FullscreenActivityOnline.class)
                    .putStringArrayListExtra("wallpapers", new ArrayList<>(server.wallpaperUrls("City")));
            FullscreenActivityOnline viewer = Robolectric.buildActivity(FullscreenActivityOnline.class, online).setup().get();
            assertFits(viewer.getWindow().getDecorView(), viewer.findViewById(R.id.online_button_bar), 3);
            before = ShadowDialog.getLatestDialog();
            viewer.setButton.performClick();
            options = window(before);
            assertFits(options, options, 4);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The tab's view e is clicked rather than the tab selected directly, so the click path
            // through the tab view is exercised.
            main.tabLayout.g(3).e.performClick();
            AppHost.settle(300);
            // The More page is found as the parent of its topnativeAd view.
            View more = (View) main.findViewById(R.id.topnativeAd).getParent();
            assertFits(main.getWindow().getDecorView(), more, 5);
        } finally {
            ApiClient.retrofit = null;
            server.stop();
        }
    }

    /** The window of the dialog shown after the app's delays (the asset viewer's comes 700 ms after its image). */
    private static View window(Dialog before) {
        // With before null, any showing dialog ends the wait.
        AppHost.settleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 50);
        AppHost.settle(100);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Each shown view of part lies inside the window and inside its parent, which clips it, and each
     * text's lines fit its view; the texts are counted.
     */
    private static void assertFits(View window, View part, int texts) {
        // The starting clip is the window's own area in its own coordinates, e.g. Rect(0, 0, 320,
        // 470) for a full-screen window that size.
        assertEquals(texts, fits(window, part, new Rect(0, 0, window.getWidth(), window.getHeight())));
    }

    private static int fits(View window, View view, Rect clip) {
        // Views that are invisible or gone are not checked, and neither their children nor their
        // texts are counted.
        if (view.getVisibility() != View.VISIBLE) return 0;
        Rect bounds = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) window).offsetDescendantRectToMyCoords(view, bounds);
        String name = view instanceof TextView ? "'" + ((TextView) view).getText() + "'" : view.toString();
        // The clip is the parent's rectangle, so a child poking past its parent fails even when it
        // is still inside the window.
        assertTrue(name + " at " + bounds + " inside " + clip, clip.contains(bounds));
        int texts = 0;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            // The last line must end at the text's length, e.g. "Exit" on one line ends at 4; a
            // shorter end means text was left off the layout.
            assertEquals(name + " all laid out", text.length(), layout.getLineEnd(layout.getLineCount() - 1));
            // The compound paddings include any drawable space, so the lines must fit the area
            // left for text alone.
            assertTrue(name + " lines fit its height", layout.getHeight() <= text.getHeight() - text.getCompoundPaddingTop() - text.getCompoundPaddingBottom());
            texts++;
        }
        if (view instanceof ViewGroup) {
            // Each child is clipped by this view's window-coordinate bounds and adds its own text
            // count.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts += fits(window, ((ViewGroup) view).getChildAt(i), bounds);
        }
        return texts;
    }
}
