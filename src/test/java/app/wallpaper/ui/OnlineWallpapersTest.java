/*
 * Drives the Online tab and the fullscreen viewer under Robolectric against a local wallpaper
 * server that AppHost.startServer starts and installs as ApiClient.retrofit. Each test builds
 * activities, taps or drags views, then advances the main looper with AppHost.settle or
 * settleUntil so background work and image loads can post back before checking visibility, adapter
 * contents, dialogs, toasts, saved preferences and WallpaperManager bitmaps. Static helpers read
 * the grid's rows, the spinner label, heart and thumbnail images and dialog row text. The server
 * field and ApiClient.retrofit are reset around every test, so each test that talks to the app
 * must start its own server first.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.MainActivity;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.ViewPagerAdapter;
import app.wallpaper.FolderSpinnerAdapter;
import app.wallpaper2.FileHelper;
import apphost.AppHost;
import server.WallpaperServer;

/** The Online tab (WallpaperCategoriesFragment) with favourites, and FullscreenActivityOnline. */
@RunWith(RobolectricTestRunner.class)
public class OnlineWallpapersTest {
    /**
     * The spinner entries in their exact expected order; index 1 is "Your Favourites" and
     * EDITORS_CHOICE indexes entry 4.
     */
    private static final List<String> SPINNER = Arrays.asList("All Wallpapers", "Your Favourites", "Abstract", "City", "Editors Choice", "Nature");
    private static final int EDITORS_CHOICE = 4;

    /**
     * The Robolectric application, used to reach WallpaperManager, ConnectivityManager and the
     * favourites SharedPreferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until a test starts one; the reset method stops whatever the last test left running.
     */
    private WallpaperServer server;

    /**
     * Runs both before and after each test: it stops a leftover server, clears the client so the
     * next startServer builds a fresh one, and unpauses the choreographer in case a test failed
     * while frames were paused.
     */
    @Before
    @After
    public void reset() {
        if (server != null) server.stop();
        ApiClient.retrofit = null;
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void onlineTabLoadsPicksOpensAndTheViewerSwipesSharesDownloadsAndSets() throws Exception {
        server = AppHost.startServer();
        // The category answer waits until the test hands it to the main thread, so the loading view can be seen.
        ArrayDeque<Runnable> held = new ArrayDeque<>();
        // Rebuilds the client startServer just installed, keeping its base URL and converter, but
        // sends callbacks into held instead of the main looper; it must come after startServer,
        // since newBuilder on a null client would throw.
        ApiClient.retrofit = ApiClient.retrofit.newBuilder().callbackExecutor(held::add).build();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperCategoriesFragment tab = openOnlineTab(main);
        // With the category answer still held, the loading view shows and the spinner stays
        // INVISIBLE.
        assertEquals(View.VISIBLE, tab.loadingLayout.getVisibility());
        assertEquals(View.INVISIBLE, tab.categorySpinner.getVisibility());
        // Waits until a response callback has been queued, then runs every held callback on the
        // test thread, which Robolectric treats as the main thread.
        AppHost.settleUntil(() -> !held.isEmpty(), 100);
        held.forEach(Runnable::run);
        AppHost.settleUntil(() -> tab.adapter != null, 100);
        // The extra 500 ms gives the thumbnails time to load, so the first row's image already has
        // a drawable.
        AppHost.settle(500);

        assertEquals(View.GONE, tab.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, tab.categorySpinner.getVisibility());
        assertEquals(SPINNER, ((FolderSpinnerAdapter) tab.categorySpinner.getAdapter()).items);
        assertEquals("All Wallpapers", label(tab));
        assertEquals(server.wallpaperUrls("all"), shownUrls(tab));
        assertNotNull(thumb(tab, 0).getDrawable());

        // Selecting entry 4 reloads the grid; the wait ends once the adapter's a() returns 3, and
        // a further 300 ms lets the thumbnails arrive.
        tab.categorySpinner.setSelection(EDITORS_CHOICE);
        AppHost.settleUntil(() -> tab.adapter.a() == 3, 100);
        AppHost.settle(300);
        List<String> editors = server.wallpaperUrls("Editors Choice");
        assertEquals(editors, shownUrls(tab));
        assertTrue(thumb(tab, 2).getDrawable() != null);

        // A refresh replaces the adapter object, so a change of identity marks the reload as done,
        // and the equal list afterwards shows the pull keeps the chosen category.
        Object before = tab.adapter;
        pull(tab.refreshLayout);
        assertTrue("pulled", tab.refreshLayout.isRefreshing());
        AppHost.settleUntil(() -> tab.adapter != before, 100);
        assertFalse(tab.refreshLayout.isRefreshing());
        assertEquals(editors, shownUrls(tab));

        // Tapping the third row starts the viewer with the whole category list plus position 2.
        tab.wallpaperList.getChildAt(2).performClick();
        Intent open = shadowOf(main).peekNextStartedActivity();
        assertEquals(editors, open.getStringArrayListExtra("wallpapers"));
        assertEquals(2, open.getIntExtra("position", -1));
        // follow builds the requested activity from that intent, as the system would.
        FullscreenActivityOnline viewer = (FullscreenActivityOnline) AppHost.follow(main);
        AppHost.settle(1000);
        assertEquals(2, viewer.viewPager.getCurrentItem());
        // Dragging from 20% to 80% of the width moves the finger right, which pages back from 2 to
        // 1.
        AppHost.swipe(viewer.viewPager, 0.2f, 0.8f);
        AppHost.settle(500);
        assertEquals(1, viewer.viewPager.getCurrentItem());

        // Share: the image is saved under the temp folder, then offered to a share app.
        viewer.shareButton.performClick();
        AppHost.settleUntil(() -> shadowOf(viewer).peekNextStartedActivity() != null, 100);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // After the swipe the viewer shows the Editors Choice wallpaper whose file is named
        // gold.png.
        File shared = new File(FileHelper.basePath + "/temp", "gold.png");
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertTrue(shared.isFile());

        // Download: the resolution sheet (its rows say what they start), the scaled file, the count.
        viewer.downloadButton.performClick();
        // The resolution sheet is shown synchronously by the click, so the latest dialog is
        // already it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("FULL HD+", rowText(sheet, R.id.home_screen));
        assertEquals("4K", rowText(sheet, R.id.lock_screen));
        sheet.findViewById(R.id.home_screen).performClick();
        assertFalse(sheet.isShowing());
        // The file is written in the background and only then announced, so the toast is polled
        // rather than read at once.
        AppHost.settleUntil(() -> "Wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()), 100);
        // inJustDecodeBounds reads only the stored width and height, without decoding pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(FileHelper.downloadPath, "gold.png").getPath(), size);
        // The "FULL HD+" row yields a 2160 by 4800 file.
        assertEquals(2160, size.outWidth);
        assertEquals(4800, size.outHeight);
        // One finished download raises download_count from 0 to 1.
        assertEquals(1, viewer.prefs.getInt("download_count", 0));

        // At 25 downloads a day the limit dialog comes instead of the sheet.
        viewer.prefs.edit().putInt("download_count", 25).commit();
        viewer.downloadButton.performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertEquals("You can download up to 25 wallpapers daily.", ((TextView) limit.findViewById(R.id.messageText)).getText().toString());
        limit.findViewById(R.id.ok_butt).performClick();
        assertFalse(limit.isShowing());

        // Set wallpaper: the options dialog; its third row is both screens (flag 3).
        viewer.setButton.performClick();
        // The overlay shows while the image is prepared and hides once the options dialog appears.
        assertEquals(View.VISIBLE, viewer.loadingOverlay.getVisibility());
        // The latest dialog changes only when a new one is shown, so comparing with the limit
        // dialog detects the options dialog.
        AppHost.settleUntil(() -> ShadowDialog.getLatestDialog() != limit, 100);
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, viewer.loadingOverlay.getVisibility());
        assertEquals("Home screen", rowText(options, R.id.optionHome));
        assertEquals("Lock screen", rowText(options, R.id.optionLock));
        assertEquals("Home and lock screens", rowText(options, R.id.optionCancel));
        options.findViewById(R.id.optionCancel).performClick();
        // A view inside the options dialog becomes visible immediately after the row is tapped,
        // while the wallpaper is being set.
        assertEquals(View.VISIBLE, options.findViewById(R.id.optionCancelDialog).getVisibility());
        // After 2000 ms the wallpaper is set: the toast shows, the viewer finishes and the dialog
        // is closed.
        AppHost.settle(2000);
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.isFinishing());
        assertFalse(options.isShowing());
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // The lock bitmap is polled because it may land later; then the system bitmap must be set
        // too, for both screens.
        AppHost.settleUntil(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null, 100);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setWallpaperRowsHomeAndLockSetOnlyTheirScreen() throws Exception {
        server = AppHost.startServer();
        // Copied into an ArrayList because putStringArrayListExtra takes only that type.
        ArrayList<String> urls = new ArrayList<>(server.wallpaperUrls("City"));
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        int[] rows = {R.id.optionHome, R.id.optionLock};
        int[] flags = {WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK};
        // Round 0 taps the home row and expects FLAG_SYSTEM; round 1 taps the lock row and expects
        // FLAG_LOCK; each round also opens the viewer at its round number.
        for (int row = 0; row < 2; row++) {
            // An effectively final copy of row for use in the lambdas below.
            int i = row;
            Intent intent = new Intent(app, FullscreenActivityOnline.class).putStringArrayListExtra("wallpapers", urls).putExtra("position", i);
            FullscreenActivityOnline viewer = Robolectric.buildActivity(FullscreenActivityOnline.class, intent).setup().get();
            // The latest dialog before the click, perhaps from an earlier round, marks when the
            // options dialog appears.
            Dialog shown = ShadowDialog.getLatestDialog();
            // Remembers the other screen's bitmap (possibly null in round 0); assertSame later
            // proves that screen was left untouched.
            Object other = shadowOf(wallpapers).getBitmap(flags[1 - i]);
            viewer.setButton.performClick();
            AppHost.settleUntil(() -> ShadowDialog.getLatestDialog() != shown, 100);
            ShadowDialog.getLatestDialog().findViewById(rows[i]).performClick();
            AppHost.settle(2000);
            assertTrue(viewer.isFinishing());
            AppHost.settleUntil(() -> shadowOf(wallpapers).getBitmap(flags[i]) != null, 100);
            assertSame("row " + i + " sets only its screen", other, shadowOf(wallpapers).getBitmap(flags[1 - i]));
        }
    }

    @Test
    public void setWithNoCacheFolderHidesTheOverlay() throws Exception {
        server = AppHost.startServer();
        // No position extra is given here, so the viewer opens on its default page.
        Intent intent = new Intent(app, FullscreenActivityOnline.class).putStringArrayListExtra("wallpapers", new ArrayList<>(server.wallpaperUrls("City")));
        FullscreenActivityOnline viewer = Robolectric.buildActivity(FullscreenActivityOnline.class, intent).setup().get();
        // With a plain file in place of the cache folder, nothing can be written under it when the
        // image is prepared.
        AppHost.fileInPlaceOf(viewer.getCacheDir());
        Dialog shown = ShadowDialog.getLatestDialog();
        // crashesDuring collects exceptions that escape any thread; the list must stay empty while
        // the overlay appears and then hides.
        assertEquals(List.of(), AppHost.crashesDuring(() -> {
            viewer.setButton.performClick();
            assertEquals(View.VISIBLE, viewer.loadingOverlay.getVisibility());
            AppHost.settleUntil(() -> viewer.loadingOverlay.getVisibility() == View.GONE, 100);
        }));
        // The same latest dialog means no options dialog was opened after the failure.
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    @Test
    public void viewerWithoutWallpapersFinishesAndBackCloses() throws Exception {
        // A viewer started with no extras finishes at once, as does one given an empty list.
        assertTrue(Robolectric.buildActivity(FullscreenActivityOnline.class).setup().get().isFinishing());
        Intent empty = new Intent(app, FullscreenActivityOnline.class).putStringArrayListExtra("wallpapers", new ArrayList<>());
        assertTrue(Robolectric.buildActivity(FullscreenActivityOnline.class, empty).setup().get().isFinishing());

        server = AppHost.startServer();
        Intent intent = new Intent(app, FullscreenActivityOnline.class).putStringArrayListExtra("wallpapers", new ArrayList<>(server.wallpaperUrls("Nature")));
        FullscreenActivityOnline viewer = Robolectric.buildActivity(FullscreenActivityOnline.class, intent).setup().get();
        // Without a position extra the viewer starts on page 0.
        assertEquals("no position: the first", 0, viewer.viewPager.getCurrentItem());
        assertFalse(viewer.isFinishing());
        viewer.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void heartAddsFliesHintsAndSavesSecondTapRemovesAndFavouritesShowTheSavedOnes() throws Exception {
        server = AppHost.startServer();
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        WallpaperCategoriesFragment tab = openLoaded(first.get());
        // The second Editors Choice URL, located in the "All Wallpapers" grid through shownUrls.
        String gold = server.wallpaperUrls("Editors Choice").get(1);
        int pos = shownUrls(tab).indexOf(gold);
        assertEquals(R.drawable.ic_favorite_outline, res(heart(tab, pos).getDrawable()));

        // Frames come as the clock moves, so the flying copy can be seen on its way to the spinner.
        ShadowChoreographer.setPaused(true);
        // The flying copy is appended to rootLayout, so it becomes the child at the old count.
        int views = tab.rootLayout.getChildCount();
        heart(tab, pos).performClick();
        AppHost.settle(300);
        assertEquals(R.drawable.ic_favorite_filled, res(heart(tab, pos).getDrawable()));
        assertEquals("flying copy", views + 1, tab.rootLayout.getChildCount());
        View flying = tab.rootLayout.getChildAt(views);
        // The copy's y must drop over 100 ms yet stay below the spinner's window y.
        int[] spinnerAt = new int[2];
        tab.categorySpinner.getLocationInWindow(spinnerAt);
        float y = flying.getY();
        AppHost.settle(100);
        assertTrue("on its way up to the spinner", flying.getY() < y && flying.getY() > spinnerAt[1]);
        // During the flight the spinner label and background switch to favourites, and the URL is
        // already saved.
        assertEquals("Your Favourites", label(tab));
        assertEquals(R.drawable.spinner_favorite_background, res(tab.categorySpinner.getBackground()));
        assertEquals(Collections.singleton(gold), saved());
        // After 900 more ms the copy is removed, the toast shows and the spinner returns to its
        // own label and background.
        AppHost.settle(900);
        assertEquals(views, tab.rootLayout.getChildCount());
        assertEquals("Added to your favorites", ShadowToast.getTextOfLatestToast());
        assertEquals("hint over", "All Wallpapers", label(tab));
        assertEquals(R.drawable.selector_spinner, res(tab.categorySpinner.getBackground()));
        ShadowChoreographer.setPaused(false);

        String red = server.wallpaperUrls("Editors Choice").get(2);
        heart(tab, shownUrls(tab).indexOf(red)).performClick();
        // 1500 ms lets the second add finish its animation before the set is checked.
        AppHost.settle(1500);
        assertEquals(new HashSet<>(Arrays.asList(gold, red)), saved());
        // A second tap on the same heart removes the favourite again.
        heart(tab, shownUrls(tab).indexOf(red)).performClick();
        AppHost.settle(1100);
        assertEquals("Removed from your favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_outline, res(heart(tab, shownUrls(tab).indexOf(red)).getDrawable()));
        assertEquals(Collections.singleton(gold), saved());
        // Destroying the first activity ensures the next tab reads favourites only from
        // preferences.
        first.pause().stop().destroy();

        // A new Online tab reads the saved favourites: marked in the grid and listed under "Your Favourites".
        tab = openLoaded(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(R.drawable.ic_favorite_filled, res(heart(tab, shownUrls(tab).indexOf(gold)).getDrawable()));
        assertEquals(R.drawable.ic_favorite_outline, res(heart(tab, shownUrls(tab).indexOf(red)).getDrawable()));
        // Entry 1 is "Your Favourites", which lists only the saved URLs.
        tab.categorySpinner.setSelection(1);
        AppHost.settle(500);
        assertEquals(Collections.singletonList(gold), shownUrls(tab));
        assertNotNull(thumb(tab, 0).getDrawable());

        // Removing the last one there empties the list at once.
        heart(tab, 0).performClick();
        AppHost.settle(1100);
        assertEquals(Collections.emptySet(), saved());
        assertEquals(View.VISIBLE, tab.emptyLayout.getVisibility());
        assertEquals(View.GONE, tab.wallpaperList.getVisibility());
    }

    @Test
    public void withoutNetworkTheOnlineTabShowsTheOfflineView() throws Exception {
        server = AppHost.startServer();
        // Together with a null active network this models having no connection.
        server.stop(); // no network: no request gets through
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets startup work run before the tab is opened.
        AppHost.settle(1000);
        WallpaperCategoriesFragment tab = openOnlineTab(main);
        AppHost.settle(500);
        assertEquals(View.VISIBLE, tab.offlineView.getVisibility());
        assertEquals(View.GONE, tab.categorySpinner.getVisibility());
        assertEquals(View.GONE, tab.loadingLayout.getVisibility());
        assertFalse(tab.refreshLayout.isRefreshing());
    }

    @Test
    public void failedRequestsEndTheLoading() throws Exception {
        server = AppHost.startServer();
        // The server is down but the network still looks connected, so requests fail instead of
        // the offline view being shown.
        server.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WallpaperCategoriesFragment tab = openOnlineTab(main);
        AppHost.settleUntil(() -> tab.loadingLayout.getVisibility() == View.GONE, 100);
        assertEquals("no categories", View.INVISIBLE, tab.categorySpinner.getVisibility());
        assertEquals("online: no offline view", View.GONE, tab.offlineView.getVisibility());
        pull(tab.refreshLayout);
        assertTrue(tab.refreshLayout.isRefreshing());
        AppHost.settleUntil(() -> !tab.refreshLayout.isRefreshing(), 100); // a failed retry ends the pull

        // The server goes away after the categories came: a category's list fails, and loading ends.
        server = AppHost.startServer();
        WallpaperCategoriesFragment loaded = openLoaded(Robolectric.buildActivity(MainActivity.class).setup().get());
        Object shown = loaded.adapter;
        // Stopping the server after the load makes the refresh's request fail.
        server.stop();
        pull(loaded.refreshLayout);
        assertTrue(loaded.refreshLayout.isRefreshing());
        AppHost.settleUntil(() -> !loaded.refreshLayout.isRefreshing(), 100);
        // The failed refresh keeps the adapter object it already had.
        assertEquals("the last list stays", shown, loaded.adapter);
    }

    /** Taps the Online tab and returns its fragment. */
    private static WallpaperCategoriesFragment openOnlineTab(MainActivity main) {
        // Clicks the view reached through tabLayout.g(2).e; settle(0) still runs one step, since
        // its loop runs while done is at most ms, idling the looper 100 ms once.
        main.tabLayout.g(2).e.performClick();
        AppHost.settle(0);
        assertEquals(2, main.viewPager.getCurrentItem());
        // The fragment sits at index 2 in the pager adapter's fragments list.
        return (WallpaperCategoriesFragment) ((ViewPagerAdapter) main.viewPager.getAdapter()).fragments.get(2);
    }

    /** Taps the Online tab and waits until its grid shows what the server gave. */
    private static WallpaperCategoriesFragment openLoaded(MainActivity main) {
        WallpaperCategoriesFragment tab = openOnlineTab(main);
        // Waits for a first adapter, then 500 ms more for thumbnails, as in the first test.
        AppHost.settleUntil(() -> tab.adapter != null, 100);
        AppHost.settle(500);
        return tab;
    }

    /**
     * Returns the name of each WallpaperItem in adapter order, and asserts one grid child per item
     * so indexes also address rows.
     */
    private static List<String> shownUrls(WallpaperCategoriesFragment tab) {
        List<String> urls = new ArrayList<>();
        for (Object item : tab.adapter.items) urls.add(((app.wallpaper2.WallpaperItem) item).name);
        assertEquals(urls.size(), tab.wallpaperList.getChildCount());
        return urls;
    }

    /**
     * Reads the spinnerText view inside the spinner's currently selected view.
     */
    private static String label(WallpaperCategoriesFragment tab) {
        return ((TextView) tab.categorySpinner.getSelectedView().findViewById(R.id.spinnerText)).getText().toString();
    }

    private static ImageView thumb(WallpaperCategoriesFragment tab, int position) {
        return tab.wallpaperList.getChildAt(position).findViewById(R.id.favoriteThumbnail);
    }

    private static ImageView heart(WallpaperCategoriesFragment tab, int position) {
        return tab.wallpaperList.getChildAt(position).findViewById(R.id.favoriteIcon);
    }

    /**
     * Icons and backgrounds are compared by the resource id Robolectric records for the drawable.
     */
    private static int res(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * A row is a ViewGroup whose first child is the TextView holding its label.
     */
    private static String rowText(Dialog dialog, int row) {
        return ((TextView) ((android.view.ViewGroup) dialog.findViewById(row)).getChildAt(0)).getText().toString();
    }

    /**
     * Returns null if the set was never written, since null is the default passed to getStringSet.
     */
    private Set<String> saved() {
        return app.getSharedPreferences("FAVORITES", Context.MODE_PRIVATE).getStringSet("favoriteWallpapers", null);
    }

    /** A finger pull down from the top of the view. */
    private static void pull(View view) {
        // At mid width, from y 20 down to 90% of the height; for a 1000 px tall view that is 20 to
        // 900, reached over five moves of 176 px.
        AppHost.drag(view, view.getWidth() / 2f, 20, view.getWidth() / 2f, view.getHeight() * 0.9f);
    }
}
