/*
 * Drives the wallpaper flow under Robolectric with native graphics: from MainActivity's Categories
 * tab into CategoryListingActivity for one asset folder, then into ViewPagerFullActivity, where
 * the share, download and set-wallpaper actions are checked by the files they write, the dialogs
 * and toasts they show, the download counter in shared preferences and the bitmaps the wallpaper
 * manager holds. Only the first test needs the local WallpaperServer; the others build the pager
 * directly with open(), which passes the same extras the listing sends. The app does its work on
 * its own threads and posts results back, so each check waits through await(), which runs the main
 * looper until a condition holds. Static state is reset around every test so nothing carries from
 * one test to the next.
 */
package com.WelvaNex.V29_5G.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.WelvaNex.V29_5G.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import ads.ViewPagerAdapter;
import app.wallpaper.ui.ApiClient;
import app.wallpaper.ui.WallpaperListFragment;
import app.wallpaper2.FileHelper;
import apphost.AppHost;
import server.WallpaperServer;

/** The Categories tab, CategoryListingActivity and ViewPagerFullActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetWallpapersTest {
    /**
     * One hour in milliseconds (60 × 60 × 1000), used to backdate the download window's start
     * time.
     */
    private static final long HOUR = 3600000L;
    /**
     * Asset URL base; CITY is the value the listing sends as the "prefix" extra, and open() passes
     * the same value.
     */
    private static final String PREFIX = "file:///android_asset/wallpapers/";
    private static final String CITY = PREFIX + "City/";

    /**
     * Used for the preference file and the wallpaper manager in the tests that never build
     * MainActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test because these fields are static: a value left by one
     * test, or a test failing while the choreographer is paused, would otherwise change the next
     * test.
     */
    @Before
    @After
    public void resetStatics() {
        // Clears any ad injected through the test hook, so ad loads get no fill and the listing's
        // ad slot stays hidden.
        MobileAds.setTestAds(null, null);
        GoToContent.interstitialAd = null;
        GoToContent.multiplexInterstitialAd = null;
        ApiClient.retrofit = null;
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void categoryTileOpensItsFolderAndAWallpaperThatSharesDownloadsAndSets() throws Exception {
        WallpaperServer server = AppHost.startServer(); // the Online tab beside Home loads at start
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Lets the tabs and their fragments finish loading before the Categories tab is
            // picked.
            AppHost.settle(500);
            main.tabLayout.g(0).e.performClick();
            AppHost.settle(1000);
            assertEquals(0, main.viewPager.getCurrentItem());
            // Reads the tiles straight from the first fragment's list as they are laid out, so the
            // title order below is the displayed order.
            RecyclerView tiles = ((WallpaperListFragment) ((ViewPagerAdapter) main.viewPager.getAdapter()).fragments.get(0)).recyclerView;
            List<String> titles = new ArrayList<>();
            ImageView city = null;
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                String title = ((TextView) tile.findViewById(R.id.categoryName)).getText().toString();
                titles.add(title);
                ImageView cover = tile.findViewById(R.id.categoryImage);
                assertNotNull("cover of " + title, cover.getDrawable());
                if (title.equals("City")) city = cover;
            }
            // Exactly these four folders must appear, in this order; every tile must also have a
            // cover drawable by now.
            assertEquals(Arrays.asList("Abstract", "City", "Editors Choice", "Nature"), titles);

            ShadowChoreographer.setPaused(true); // frames as the clock moves, to catch the lift midway
            city.performClick();
            // 100 ms into the click animation the tile is both scaled above 1 and moved up; with
            // frames running freely the animation would already be over.
            AppHost.settle(100);
            assertTrue("tile lifts", city.getScaleX() > 1f && city.getTranslationY() < 0f);
            ShadowChoreographer.setPaused(false);
            // The cast fails unless the tile click started CategoryListingActivity.
            CategoryListingActivity listing = (CategoryListingActivity) AppHost.follow(main);
            assertEquals("City", listing.getIntent().getStringExtra("folder"));
            AppHost.settle(1000);
            // A second later the lift has finished and the tile is back at scale 1.
            assertEquals(1f, city.getScaleX(), 0f);

            assertEquals("City", ((TextView) listing.findViewById(R.id.titleCat)).getText().toString());
            assertEquals(View.GONE, listing.emptyView.getVisibility());
            assertEquals(View.VISIBLE, listing.recyclerView.getVisibility());
            assertEquals("no fill: ad slot hidden", View.GONE, listing.findViewById(R.id.ad_container).getVisibility());
            // Compared as sets because only the three file names of the City folder are fixed, not
            // their order.
            assertEquals(new HashSet<>(Arrays.asList("amber.png", "grey.png", "navy.png")), new HashSet<>(listing.items));
            assertEquals(3, listing.recyclerView.getChildCount());
            // The second tile is clicked so the started intent must carry position 1, with the
            // whole item list and the folder's asset prefix.
            ImageView preview = listing.recyclerView.getChildAt(1).findViewById(R.id.categoryPreview);
            assertNotNull(preview.getDrawable());
            preview.performClick();
            Intent open = shadowOf(listing).peekNextStartedActivity();
            assertEquals(listing.items, open.getStringArrayListExtra("wallpapers"));
            assertEquals(1, open.getIntExtra("position", -1));
            assertEquals(CITY, open.getStringExtra("prefix"));

            ViewPagerFullActivity full = (ViewPagerFullActivity) AppHost.follow(listing);
            AppHost.settle(500);
            // The pager opens on the clicked position; a finger moving from 80% to 20% of the
            // width goes left, to the next page, 2.
            assertEquals(1, full.viewPager.getCurrentItem());
            AppHost.swipe(full.viewPager, 0.8f, 0.2f);
            AppHost.settle(500);
            assertEquals(2, full.viewPager.getCurrentItem());
            // Both output files are named after the wallpaper on page 2 and are deleted first, so
            // the size checks cannot pass on a file left by an earlier run.
            String shown = (String) listing.items.get(2);
            File shared = new File(FileHelper.basePath + "/temp", shown);
            File saved = new File(FileHelper.downloadPath, shown);
            shared.delete();
            saved.delete();

            // Share: saved under the temp folder, then sent.
            full.shareButton.performClick();
            // Waits until the share step has started an activity, then takes it: a chooser whose
            // EXTRA_INTENT holds the ACTION_SEND intent.
            Intent chooser = await(() -> shadowOf(full).peekNextStartedActivity() != null, () -> shadowOf(full).getNextStartedActivity());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(Uri.fromFile(shared), share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
            // The shared copy is written at 2160 × 4800, the same size the FULL HD+ download gives
            // below.
            assertSize(shared, 2160, 4800);

            // Download: the resolution sheet, FULL HD+ saved under the download folder and counted.
            full.saveButton.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
            // The FULL HD+ row gives 2160 × 4800; the other button, used in the next test, gives
            // 4320 × 9100.
            sheet.findViewById(R.id.btn_set_resolution).performClick();
            assertFalse(sheet.isShowing());
            await(() -> "Wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()), () -> null);
            assertSize(saved, 2160, 4800);
            // The counter starts empty in each test, so one download takes it to 1.
            assertEquals(1, prefs(full).getInt("download_count", 0));

            // Set wallpaper: home screen.
            setWallpaper(full, R.id.home_screen);
            // Choosing the home row must end with a bitmap under FLAG_SYSTEM.
            await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM), () -> null);

            // The listing's own back button finishes it.
            listing.findViewById(R.id.backButton).performClick();
            assertTrue(listing.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadsCountUpToTwentyFiveADayThenTheLimitDialogTellsTheTimeLeftUntilTheReset() {
        // Seeds one download below the limit of 25, with the window opened 20 hours ago, so one
        // more download is still allowed.
        prefs(app).edit().putInt("download_count", 24).putLong("last_reset_time", System.currentTimeMillis() - 20 * HOUR).commit();
        ViewPagerFullActivity full = open();
        File saved = new File(FileHelper.downloadPath, "navy.png");
        saved.delete();
        full.saveButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.findViewById(R.id.btn_download).performClick();
        await(() -> "Wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()), () -> null);
        assertSize(saved, 4320, 9100);
        // The download itself raises the counter from 24 to 25.
        assertEquals(25, prefs(app).getInt("download_count", 0));

        // The window opened 20 h ago (30 s spare for the time this step takes): 4 h left.
        prefs(app).edit().putLong("last_reset_time", System.currentTimeMillis() - 20 * HOUR + 30000).commit();
        // At 25 the save button shows the limit dialog instead of the resolution sheet.
        full.saveButton.performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertFalse(limit instanceof BottomSheetDialog);
        assertTrue(limit.isShowing());
        assertEquals("You can download up to 25 wallpapers daily.", text(limit, R.id.tv_message_download_limit));
        // Time left is 24 h − (20 h − 30 s) = 4 h 30 s, shown as 04:00: hours and minutes, with
        // the seconds dropped.
        assertEquals("It will reset in 04:00.", text(limit, R.id.tv_message_reset));
        limit.findViewById(R.id.btnOk).performClick();
        assertFalse(limit.isShowing());
        // Dismissing the limit dialog leaves the counter at 25.
        assertEquals(25, prefs(app).getInt("download_count", 0));

        // 24 h after the window opened the count starts again.
        long before = System.currentTimeMillis();
        // A window opened exactly 24 hours ago has expired, so the next save resets the counter to
        // 0, stamps a new start time no earlier than before, and shows the sheet.
        prefs(app).edit().putLong("last_reset_time", before - 24 * HOUR).commit();
        full.saveButton.performClick();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        assertEquals(0, prefs(app).getInt("download_count", -1));
        assertTrue(prefs(app).getLong("last_reset_time", 0L) >= before);
        // Cancelling the sheet closes it without a download.
        sheet.cancel();

        full.backButton.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void setWallpaperGivesTheManagerTheFlagOfTheChosenScreens() {
        // The rows are ordered so that row flag − 1 carries flag: 1 home, 2 lock, 3 both.
        int[] rows = {R.id.home_screen, R.id.lock_screen, R.id.home_and_lock};
        for (int flag = 1; flag <= 3; flag++) {
            // Clears the bitmaps of the previous round; each round also opens a fresh pager
            // because setting a wallpaper finishes it.
            ShadowWallpaperManager.reset();
            setWallpaper(open(), rows[flag - 1]);
            // Bit tests on the flag give the screens expected: flag 3 sets both bits, so both
            // screens must get a bitmap.
            boolean home = (flag & WallpaperManager.FLAG_SYSTEM) != 0;
            boolean lock = (flag & WallpaperManager.FLAG_LOCK) != 0;
            await(() -> wallpaper(WallpaperManager.FLAG_SYSTEM) == home && wallpaper(WallpaperManager.FLAG_LOCK) == lock, () -> null);
            // Waits longer and checks again, so a bitmap arriving late for the screen not chosen
            // still fails the test.
            AppHost.settle(300);
            assertEquals("home with flag " + flag, home, wallpaper(WallpaperManager.FLAG_SYSTEM));
            assertEquals("lock with flag " + flag, lock, wallpaper(WallpaperManager.FLAG_LOCK));
        }
    }

    @Test
    public void onAndroid7ShareAndDownloadWriteTheFilesTheyReport() {
        ViewPagerFullActivity full = open();
        // Grants the pager's declared permissions first, since the older-Android path runs only
        // with them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(full.permissions);
        File shared = new File(FileHelper.basePath + "/temp", "navy.png");
        File saved = new File(FileHelper.downloadPath, "navy.png");
        shared.delete();
        saved.delete();
        int sdk = Build.VERSION.SDK_INT;
        // Makes the app run as Android 7.1 (API 25); the static field is restored in finally
        // because later tests share it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            full.shareButton.performClick();
            await(() -> shadowOf(full).peekNextStartedActivity() != null, () -> null);
            assertSize(shared, 2160, 4800);
            full.saveButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_resolution).performClick();
            await(() -> "Wallpaper downloaded successfully".equals(ShadowToast.getTextOfLatestToast()), () -> null);
            assertSize(saved, 2160, 4800);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void setWithNoCacheFolderHidesTheSpinnerAndADownloadWithNoFolderClosesItsDialogAndFails() throws Exception {
        // Ensures the spinner is shown and then hidden with no crash on any thread, even when
        // nothing can be written under the cache directory.
        ViewPagerFullActivity full = open();
        AppHost.fileInPlaceOf(full.getCacheDir());
        assertEquals(List.of(), AppHost.crashesDuring(() -> {
            full.wallpaperButton.performClick();
            assertEquals(View.VISIBLE, full.loadingLayout.getVisibility());
            await(() -> full.loadingLayout.getVisibility() == View.GONE, () -> null);
        }));
        // No options dialog may open when the wallpaper could not be prepared.
        assertNull(ShadowDialog.getLatestDialog());

        // The download folder goes, and a file in its parent's place keeps it from being made again.
        File folder = new File(FileHelper.downloadPath), downloads = folder.getParentFile();
        AppHost.fileInPlaceOf(folder);
        AppHost.fileInPlaceOf(downloads);
        try {
            full.saveButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_resolution).performClick();
            await(() -> "Failed: An error occurred while saving the image. Please try again.".equals(ShadowToast.getTextOfLatestToast()), () -> null);
            // On failure the toast shows and the "loadingDialog" fragment must already be gone.
            assertNull("wait dialog closed", full.fragmentManager().findFragmentByTag("loadingDialog"));
        } finally {
            // Removes what was put in the download folder's parent place, so later downloads can
            // create their folder again.
            downloads.delete();
        }
    }

    @Test
    public void pagerOpenedWithoutWallpapersFinishesQuietly() {
        // Built with no extras at all: the pager must finish during setup without an adapter or
        // any dialog.
        ViewPagerFullActivity full = Robolectric.buildActivity(ViewPagerFullActivity.class).setup().get();
        assertTrue(full.isFinishing());
        assertNull(full.viewPager.getAdapter());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertSize(File file, int width, int height) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the image header, so the check costs no full bitmap decode.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        assertEquals(file + " width", width, bounds.outWidth);
        assertEquals(file + " height", height, bounds.outHeight);
    }

    /** Taps set wallpaper, then the given row of the options dialog, and waits for the wallpaper. */
    private void setWallpaper(ViewPagerFullActivity full, int row) {
        // Remembered so a dialog left from an earlier step is not taken for the options dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        full.wallpaperButton.performClick();
        Dialog options = await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() != null, ShadowDialog::getLatestDialog);
        assertTrue(options.isShowing());
        options.findViewById(row).performClick();
        // Gives the set step 2.1 s of clock time; by then the dialog is closed, the success toast
        // shown and the pager finishing.
        AppHost.settle(2100);
        assertFalse(options.isShowing());
        assertEquals("Wallpaper set successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(full.isFinishing());
    }

    /** Whether the wallpaper manager holds a bitmap for the home (1) or lock (2) screen. */
    private boolean wallpaper(int which) {
        // A bitmap held by the shadow manager for that flag means a wallpaper was set on that
        // screen.
        return shadowOf(WallpaperManager.getInstance(app)).getBitmap(which) != null;
    }

    /** Opens the pager as the listing does, on City's amber and navy. */
    private static ViewPagerFullActivity open() {
        // Position 1 with two items opens on navy.png, the file the tests that call this delete
        // and check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerFullActivity.class)
                .putStringArrayListExtra("wallpapers", new ArrayList<>(Arrays.asList("amber.png", "navy.png")))
                .putExtra("position", 1).putExtra("prefix", CITY);
        ViewPagerFullActivity full = Robolectric.buildActivity(ViewPagerFullActivity.class, intent).setup().get();
        // Lets the pager lay out and load its pages before the caller clicks anything.
        AppHost.settle(300);
        return full;
    }

    private static SharedPreferences prefs(Context context) {
        // The download counter and its window start live in this file.
        return context.getSharedPreferences("WallpaperPrefs", Context.MODE_PRIVATE);
    }

    /** Runs the looper until the condition holds (the app's own worker threads post back), then returns the value. */
    private static <T> T await(BooleanSupplier condition, java.util.function.Supplier<T> value) {
        // Runs the looper until the condition holds; the value is taken only after that, so it
        // sees the app's posted results.
        AppHost.settleUntil(condition, 200);
        return value.get();
    }
}
