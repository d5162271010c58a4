/*
 * Each test starts a local wallpaper server, builds MainActivity, then moves the main looper's
 * clock by hand, so delayed posts such as Home's auto-scroll fire only when a test advances time.
 * Home's load runs on the fragment's executor, which a test waits on in real time before settling
 * the UI. More tab tests register handlers for chosen intents and check which intent each button
 * starts or which toast it shows. The native ad test supplies its own ad before opening the More
 * tab.
 */
package app.wallpaper.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.MainActivity;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import ads.ViewPagerAdapter;
import apphost.AppHost;
import apphost.AssetListShadow;
import server.WallpaperServer;
import storage.FileLister;

/** The Home tab (WallpaperFragment) and the More tab (MoreFragment), driven inside MainActivity as the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class HomeAndMoreTabsTest {
    /**
     * The links the More tab's buttons are expected to open; STORE is the market form and
     * WEB_STORE the web form of the same store page.
     */
    private static final String PKG = "com.WelvaNex.V29_5G";
    private static final String POLICY = "https://appmaker.example/privacypolicy";
    private static final String STORE = "market://details?id=" + PKG;
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=" + PKG;
    private static final String DEVELOPER = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

    private final Application app = RuntimeEnvironment.getApplication();
    private WallpaperServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void startServer() throws IOException {
        // Frames come as the clock moves, as on a device, instead of running each animation to its end at once.
        ShadowChoreographer.setPaused(true);
        // Each test starts with no test ad, so the More tab's ad slot sees no fill unless a test
        // sets one.
        MobileAds.setTestAds(null, null);
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears the cached Retrofit instance so a later test does not reuse a client built for
        // this stopped server.
        ApiClient.retrofit = null;
        MobileAds.setTestAds(null, null);
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void homeLoadsThenAutoScrollsEditorsChoiceWithDotsAndBothTapsOpenTheViewer() throws IOException {
        // Right after setup Home still shows its loading layout, since its load has not run yet.
        start();
        WallpaperFragment home = (WallpaperFragment) fragment(1);
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());
        assertEquals(View.GONE, home.contentLayout.getVisibility());
        awaitLoad(home);
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());

        List<String> editors = Arrays.asList(app.getAssets().list("wallpapers/Editors Choice"));
        assertEquals(sorted(editors), sorted(home.editorsChoice));
        // Three Editors Choice pages give three dots, the first selected.
        assertEquals(3, home.trendingPager.getAdapter().a());
        LinearLayout dots = home.K().findViewById(R.id.indicatorLayout);
        assertEquals(3, dots.getChildCount());
        assertDots(home, dots, 0);

        // Auto-scroll: one page on every 2.5 s, wrapping to the first.
        int waited = 0;
        // The first move comes within one delay of the load; polling in 100 ms steps finds it
        // without knowing when the timer started.
        while (home.trendingPager.getCurrentItem() == 0 && waited < 3000) {
            idle(100);
            waited += 100;
        }
        assertEquals(1, home.trendingPager.getCurrentItem());
        assertDots(home, dots, 1);
        // AutoScrollTask reposts itself 2500 ms after each move: still page 1 at 2400 ms, page 2
        // at 2500 ms.
        idle(2400);
        assertEquals(1, home.trendingPager.getCurrentItem());
        idle(100);
        assertEquals(2, home.trendingPager.getCurrentItem());
        assertDots(home, dots, 2);
        idle(2500);
        // From page 2, (2 + 1) % 3 gives 0, so the pager wraps to the first page.
        assertEquals(0, home.trendingPager.getCurrentItem());
        assertDots(home, dots, 0);

        // While paused no move happens, even after 6 s, more than two delays.
        controller.pause();
        idle(6000);
        assertEquals(0, home.trendingPager.getCurrentItem());
        // Resume starts a fresh full delay: still page 0 at 2400 ms, page 1 at 2500 ms.
        controller.resume();
        idle(2400);
        assertEquals(0, home.trendingPager.getCurrentItem());
        idle(100);
        assertEquals(1, home.trendingPager.getCurrentItem());
        controller.pause(); // hold the page for the tap below
        AppHost.settle(300);

        // The grid holds every asset wallpaper, thumbnails loaded.
        ArrayList<String> all = FileLister.listFiles(app);
        // Compared sorted, so the asset listing's order does not matter.
        assertEquals(sorted(all), sorted(home.gridAdapter.items));
        // One grid child per wallpaper means every item was laid out, and each has a thumbnail
        // drawable.
        assertEquals(all.size(), home.wallpaperGrid.getChildCount());
        for (int i = 0; i < all.size(); i++) {
            assertNotNull(((ImageView) home.wallpaperGrid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable());
        }

        // Tapping the fifth tile opens the viewer on the full list at position 4 with the root
        // prefix.
        home.wallpaperGrid.getChildAt(4).findViewById(R.id.thumbnail).performClick();
        assertViewerShows("file:///android_asset/wallpapers/", home.gridAdapter.items, 4);

        // The paused pager still shows page 1, so its image opens the Editors Choice list at
        // position 1.
        shownPage(home.trendingPager).findViewById(R.id.editorsChoiceImage).performClick();
        assertViewerShows("file:///android_asset/wallpapers/Editors Choice/", home.editorsChoice, 1);
    }

    @Test
    public void homeMadeAgainAfterItsViewWasDestroyedLoadsAgain() {
        start();
        WallpaperFragment home = (WallpaperFragment) fragment(1);
        AppHost.settle(1500);
        // The pager page that holds Home's view, kept so the fragment can be put back into it.
        ViewGroup page = (ViewGroup) home.K().getParent();
        main.fragmentManager().remove(home);
        main.fragmentManager().add(home, page, "f1"); // as a pager shows a page it dropped
        // Re-adding shows the loading layout again and reloads, ending with every wallpaper in the
        // grid.
        assertEquals(View.VISIBLE, home.loadingLayout.getVisibility());
        awaitLoad(home);
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        assertEquals(FileLister.listFiles(app).size(), home.wallpaperGrid.getChildCount());
    }

    @Test
    @Config(shadows = NoWallpapers.class)
    public void homeWithNoWallpapersLogsBothEmptyListsAndKeepsRunning() {
        ShadowLog.clear();
        // NoWallpapers makes every listing under wallpapers empty, so both the grid and Editors
        // Choice have nothing to show.
        start();
        WallpaperFragment home = (WallpaperFragment) fragment(1);
        awaitLoad(home);
        assertEquals(View.GONE, home.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, home.contentLayout.getVisibility());
        List<String> logs = new ArrayList<>();
        ShadowLog.getLogsForTag("FragmentWallpapers").forEach(l -> logs.add(l.msg));
        assertEquals(List.of("No wallpapers found to display.", "No trending wallpapers found."), logs);
        // With no items neither pager nor grid gets an adapter and no dots are made.
        assertNull(home.trendingPager.getAdapter());
        assertNull(home.wallpaperGrid.getAdapter());
        assertEquals(0, ((ViewGroup) home.K().findViewById(R.id.indicatorLayout)).getChildCount());

        // Pause, resume and 3 s of time must not fail with no adapter set; then a tab tap must
        // still move the main pager.
        controller.pause();
        controller.resume();
        AppHost.settle(3000);
        main.tabLayout.g(0).e.performClick();
        AppHost.settle(500);
        assertEquals(0, main.viewPager.getCurrentItem());
    }

    @Test
    public void moreButtonsPressAndOpenPolicyStoreDeveloperAndShareAndTheAdSlotHidesOnNoFill() {
        // With this check, starting an intent nothing resolves throws, as on a device, so each
        // button's fallback toast shows.
        shadowOf(app).checkActivities(true);
        MoreFragment more = openMore();
        View policy = more.rootView.findViewById(R.id.privacyPolicy);

        // No handler yet: the policy button shows its toast and starts nothing.
        tap(policy);
        assertEquals("No app found to open the link", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        handled(new Intent(Intent.ACTION_VIEW, Uri.parse(POLICY)));
        tap(policy);
        assertView(POLICY, shadowOf(main).getNextStartedActivity());

        // With only the web link handled, Rate falls back to it; once the market link is handled
        // too, Rate opens that one.
        handled(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_STORE)));
        tap(more.rootView.findViewById(R.id.rateApp));
        assertView(WEB_STORE, shadowOf(main).getNextStartedActivity());
        handled(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)));
        tap(more.rootView.findViewById(R.id.rateApp));
        assertView(STORE, shadowOf(main).getNextStartedActivity());

        handled(new Intent(Intent.ACTION_VIEW, Uri.parse(DEVELOPER)));
        tap(more.rootView.findViewById(R.id.aboutUs));
        assertView(DEVELOPER, shadowOf(main).getNextStartedActivity());

        // Share goes through a chooser wrapping a plain-text send that carries the web store link.
        handled(new Intent(Intent.ACTION_CHOOSER));
        tap(more.rootView.findViewById(R.id.shareApp));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via...", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out this app: " + WEB_STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        // With no test ad the slot stays hidden and empty.
        View slot = more.rootView.findViewById(R.id.topnativeAd);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, ((ViewGroup) slot).getChildCount());
    }

    @Test
    public void moreButtonsWithNothingToOpenThemShowTheirToasts() {
        shadowOf(app).checkActivities(true);
        MoreFragment more = openMore();
        // performClick skips the press animation that tap checks; only the toasts are tested here.
        more.rootView.findViewById(R.id.rateApp).performClick();
        assertEquals("No app found to open the Play Store link", ShadowToast.getTextOfLatestToast());
        more.rootView.findViewById(R.id.aboutUs).performClick();
        assertEquals("Play Store not found", ShadowToast.getTextOfLatestToast());
        more.rootView.findViewById(R.id.shareApp).performClick();
        assertEquals("No app available to share", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void moreBindsAndShowsADeliveredNativeAd() {
        start();
        // The ad is set after MainActivity is up, so only the More tab's request gets it; openMore
        // reuses this activity.
        AppHost.settle(1200);
        NativeAd ad = new NativeAd("Wall Studio", "New walls daily", "Install", null,
                new ColorDrawable(Color.RED), 4.5, new MediaContent(new ColorDrawable(Color.BLUE)));
        MobileAds.setTestAds(ad, null);
        MoreFragment more = openMore();

        ViewGroup slot = more.rootView.findViewById(R.id.topnativeAd);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals(1, slot.getChildCount());
        NativeAdView view = (NativeAdView) slot.getChildAt(0);
        assertSame(ad, view.nativeAd);
        assertEquals("Wall Studio", ((TextView) view.findViewById(R.id.home_ad_headline)).getText().toString());
        assertEquals("New walls daily", ((TextView) view.findViewById(R.id.home_ad_body)).getText().toString());
        assertEquals("Install", ((Button) view.findViewById(R.id.home_ad_call_to_action)).getText().toString());
        assertSame(ad.getIcon().getDrawable(), ((ImageView) view.findViewById(R.id.home_ad_app_icon)).getDrawable());
        // The ad has no advertiser, so that view is hidden but keeps its space; the 4.5 rating
        // makes the stars visible.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.home_ad_advertiser).getVisibility());
        RatingBar stars = view.findViewById(R.id.home_ad_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(4.5f, stars.getRating(), 0.01f);
        assertSame(ad.getMediaContent(), view.mediaView.mediaContent);
    }

    /** Asset listing with no wallpapers at all (an empty wallpapers folder). */
    @Implements(value = AssetManager.class, minSdk = 34, isInAndroidSdk = false)
    public static class NoWallpapers extends AssetListShadow {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            // Any other path goes to the usual asset listing, so resources still load.
            return path.startsWith("wallpapers") ? new String[0] : AssetListShadow.nativeList(ptr, path);
        }
    }

    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Waits, in real time, for Home's load task to end on its worker thread, then lets the UI step it posted run. */
    private static void awaitLoad(WallpaperFragment home) {
        // Shutdown lets the queued load task finish; awaitTermination then blocks until it ends,
        // failing after 20 s.
        home.executor.shutdown();
        try {
            assertTrue(home.executor.awaitTermination(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The worker posted its UI step to the main looper; settling runs it.
        AppHost.settle(1500);
    }

    private androidx.fragment.app.Fragment fragment(int position) {
        // The adapter's fragment list is indexed by tab: 1 is Home, 3 is More.
        return ((ViewPagerAdapter) main.viewPager.getAdapter()).fragments.get(position);
    }

    private MoreFragment openMore() {
        // A test may start the activity itself first, as the ad test does to set its ad in
        // between.
        if (main == null) {
            start();
            AppHost.settle(1200);
        }
        // Clicks the view of the tab at position 3, then settles so the page switch and the
        // fragment's setup run.
        main.tabLayout.g(3).e.performClick();
        AppHost.settle(800);
        return (MoreFragment) fragment(3);
    }

    /** The selected dot is the one at the page; the others are unselected. */
    private static void assertDots(WallpaperFragment home, LinearLayout dots, int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Backgrounds are compared by identity with the fragment's two dot drawables.
            assertSame("dot " + i, i == selected ? home.selectedDot : home.unselectedDot, dots.getChildAt(i).getBackground());
        }
    }

    /** The tap started ViewPagerFullActivity on the list at the position; started, it shows that wallpaper. */
    private void assertViewerShows(String prefix, List<String> names, int position) throws IOException {
        // Peeked, not taken, so AppHost.follow can still start this intent.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(ViewPagerFullActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(prefix, intent.getStringExtra("prefix"));
        assertEquals(names, intent.getStringArrayListExtra("wallpapers"));
        assertEquals(position, intent.getIntExtra("position", -1));
        Activity viewer = AppHost.follow(main);
        AppHost.settle(500);
        View page = shownPage(((ViewPagerFullActivity) viewer).viewPager);
        Bitmap shown = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.fullscreenImage)).getDrawable()).getBitmap();
        // Strips the URL prefix to get the asset path, for example "wallpapers/Editors Choice/"
        // plus the name.
        String asset = prefix.substring("file:///android_asset/".length()) + names.get(position);
        try (InputStream in = app.getAssets().open(asset)) {
            Bitmap file = BitmapFactory.decodeStream(in);
            // The pixel at (1, 1) must match the asset's and be fully opaque, so the shown image
            // is the decoded file itself.
            assertEquals(file.getPixel(1, 1), shown.getPixel(1, 1));
            assertEquals(0xff, Color.alpha(shown.getPixel(1, 1)));
        }
        // Finishing the viewer leaves main as the activity for the next tap.
        viewer.finish();
    }

    /** The page a pager shows now. */
    private static View shownPage(ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The shown page is the child whose left edge, less the pager's padding, equals the
            // pager's scroll offset.
            if (child.getLeft() - pager.getPaddingLeft() == pager.getScrollX()) return child;
        }
        throw new AssertionError("no page shown");
    }

    private static void assertView(String uri, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** A finger press and release: the button shrinks while held, springs back, and clicks. */
    private static void tap(View button) {
        ShadowToast.reset();
        long t = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppHost.settle(100);
        // Held for 100 ms the button is scaled to 0.95; 100 ms after release it is back to 1 and
        // the click has fired.
        assertEquals(0.95f, button.getScaleX(), 0.001f);
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.settle(100);
        assertEquals(1f, button.getScaleX(), 0.001f);
    }

    private void handled(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.handler";
        info.activityInfo.name = "com.example.handler.Open";
        // Registering a resolver entry makes the intent resolvable, so starting it is recorded
        // instead of throwing.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static void idle(long ms) {
        // Runs every main-looper task due within ms of shadow time, advancing the clock by that
        // much.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        // A null comparator sorts by natural order on a copy, leaving the caller's list unchanged.
        copy.sort(null);
        return copy;
    }
}
