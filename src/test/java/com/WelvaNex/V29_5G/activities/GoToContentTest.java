/*
 * Covers the splash screen and the home menu. The splash test pauses the choreographer so
 * animation frames follow the clock and can be checked midway, up to the handover to GoToContent
 * at three seconds. The menu tests launch GoToContent repeatedly through launchForPrompt, which
 * sets the activity up, runs its background work and returns any rate prompt it added; the
 * prompt's rules are checked by the launch count, install date, remind time and never-flag stored
 * in the rate preference file. Links are made openable by registering a resolving activity with
 * handled(), or left unresolved to reach the no-app toast. The rate and consent singletons and the
 * ad statics are cleared around each test so every launch builds them afresh.
 */
package com.WelvaNex.V29_5G.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.WelvaNex.V29_5G.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Date;
import java.util.List;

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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;
import consent.ConsentManager;
import rate.RateDialogManager;

/** The splash ActivityStart and the home menu GoToContent. */
@RunWith(RobolectricTestRunner.class)
public class GoToContentTest {
    /**
     * One hour in milliseconds, used to backdate the install date and the remind time.
     */
    private static final long HOUR = 3600000L;
    private static final String PKG = "com.WelvaNex.V29_5G";
    /**
     * The store link that the rate prompt, the rate button and the exit dialog's rate button all
     * must open.
     */
    private static final String STORE = "market://details?id=" + PKG;
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=" + PKG;
    /**
     * The link the more-apps button must open.
     */
    private static final String DEVELOPER = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
    /**
     * The toast expected when no installed app can open a link.
     */
    private static final String NO_APP = "No application can handle this request. Please install a web browser.";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void resetStatics() {
        // Singletons kept in static fields; cleared so each test builds them again from its own
        // preferences.
        RateDialogManager.instance = null;
        ConsentManager.instance = null;
        MobileAds.setTestAds(null, null);
        GoToContent.interstitialAd = null;
        GoToContent.multiplexInterstitialAd = null;
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void splashLoadsArtAnimatesWigglesAndHandsOverAtThreeSeconds() {
        // Frames come as the clock moves, as on a device, instead of running each animation to its end at once.
        ShadowChoreographer.setPaused(true);
        ActivityStart splash = Robolectric.buildActivity(ActivityStart.class).setup().get();
        AppHost.settle(200); // 300 ms: the card is growing and fading in
        View card = splash.splashLayout;
        assertEquals(View.VISIBLE, card.getVisibility());
        // At this point the card is between 0.8 and full scale and partly transparent, and the
        // logo has not started wiggling.
        assertTrue("card grows", card.getScaleX() > 0.8f && card.getScaleX() < 1f);
        assertTrue("card fades in", card.getAlpha() > 0f && card.getAlpha() < 1f);
        assertEquals(0f, splash.logoView.getRotation(), 0f);

        AppHost.settle(500); // 900 ms
        assertNotNull("logo loaded", splash.logoView.getDrawable());
        assertNotNull("icon loaded", splash.iconView.getDrawable());
        assertEquals(0f, splash.logoView.getRotation(), 0f);

        AppHost.settle(300); // 1300 ms: the card is in place and the logo wiggles
        assertEquals(1f, card.getScaleX(), 0f);
        assertEquals(1f, card.getAlpha(), 0f);
        assertTrue("logo wiggles", splash.logoView.getRotation() != 0f);

        AppHost.settle(1400); // 2800 ms: at rest, still on the splash
        assertEquals(0f, splash.logoView.getRotation(), 0f);
        // Nothing may be started before the three-second handover.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        AppHost.settle(200); // 3100 ms
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GoToContent.class.getName(), next.getComponent().getClassName());
        // Just after three seconds the splash has started GoToContent and finished itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeMenuCountsLaunchesPromptsStartsAdsAndRunsItsButtonsBackAndLeave() {
        // Launches 1 to 3 show no prompt; each raises the stored launch count by one.
        for (int n = 1; n <= 3; n++) {
            ActivityController<GoToContent> early = Robolectric.buildActivity(GoToContent.class);
            assertNull("no prompt on launch " + n, launchForPrompt(early));
            assertEquals(n, prefs().getInt("android_rate_launch_times", 0));
            // Each launch is torn down before the next, as a user closing the app would do.
            early.pause().stop().destroy();
        }
        // The first launch stamped the install date, which must not lie in the future.
        long installed = prefs().getLong("android_rate_install_date", 0L);
        assertTrue(installed > 0L && installed <= new Date().getTime());

        InterstitialAd ad = new InterstitialAd();
        // Injects an ad for one interstitial slot only: the download slot loads it and the
        // wallpaper-set slot fails, once each.
        MobileAds.setTestAds(null, ad);
        // Clears earlier logs so logCount sees only this launch's ad messages.
        ShadowLog.clear();
        ActivityController<GoToContent> controller = Robolectric.buildActivity(GoToContent.class);
        AlertDialog prompt = launchForPrompt(controller);
        GoToContent home = controller.get();

        // With the count now at 4 the prompt shows, and the install date stays as first stamped.
        assertNotNull("prompt on the 4th launch", prompt);
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(prompt).getTitle().toString());
        assertEquals(app.getString(R.string.rate_dialog_message), shadowOf(prompt).getMessage().toString());
        assertEquals("Rate", prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Later", prompt.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("Never", prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        assertEquals(installed, prefs().getLong("android_rate_install_date", 0L));

        // Consent first, then the ads SDK once: initialize, then one load per interstitial slot.
        assertTrue(home.consentInfo.canRequestAds());
        assertTrue(home.adRequested.get());
        assertSame(ad, GoToContent.interstitialAd);
        assertEquals(1, logCount("Interstitial ad (download) loaded"));
        assertEquals(1, logCount("Interstitial ad (wallpaper set) failed to load"));
        // With no native ad filled, its slot stays hidden.
        assertEquals(View.GONE, home.findViewById(R.id.native_ad).getVisibility());

        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work, so the prompt is closed and the store link started.
        AppHost.settle(0);
        assertFalse(prompt.isShowing());
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        home.wallpapersButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Registers an app for each link before its button is clicked; the wallpapers button
        // starts MainActivity directly.
        handled(DEVELOPER);
        home.moreAppsButton.performClick();
        assertEquals(DEVELOPER, shadowOf(home).getNextStartedActivity().getDataString());
        handled(STORE);
        home.rateButton.performClick();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());

        // First back shows the exit dialog; its rate button closes it and opens the store without
        // finishing the menu.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_rate).performClick();
        assertFalse(exit.isShowing());
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());
        // A second back and the exit button finish the menu.
        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());

        // Destroying the menu must clear both ad statics and shut down its background executor.
        controller.pause().stop().destroy();
        assertNull(GoToContent.interstitialAd);
        assertNull(GoToContent.multiplexInterstitialAd);
        assertTrue(home.backgroundExecutor.isShutdown());

        ActivityController<GoToContent> after = Robolectric.buildActivity(GoToContent.class);
        // After Rate was chosen the prompt never shows, even though launches keep counting.
        assertNull("rated: never again", launchForPrompt(after));
        after.pause().stop().destroy();
    }

    @Test
    public void promptKeepsTheInstallDateWaitsADayAfterLaterAndStopsAfterNever() {
        long fiveDaysAgo = new Date().getTime() - 5 * 24 * HOUR;
        // Seeds three launches and an install five days old, so the next launch is the fourth and
        // prompts.
        prefs().edit().putLong("android_rate_install_date", fiveDaysAgo).putInt("android_rate_launch_times", 3).commit();

        AlertDialog prompt = launchForPrompt(Robolectric.buildActivity(GoToContent.class));
        assertNotNull(prompt);
        assertEquals("install date is stamped once", fiveDaysAgo, prefs().getLong("android_rate_install_date", 0L));
        long before = new Date().getTime();
        // Later stores the time of the click as the remind time.
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppHost.settle(0);
        long remind = prefs().getLong("android_rate_remind_interval", 0L);
        assertTrue(remind >= before && remind <= new Date().getTime());
        assertNull("Later: not within 24 h", launchForPrompt(Robolectric.buildActivity(GoToContent.class)));

        // Moving the remind time back 25 hours puts it past the 24-hour wait, so the prompt
        // returns.
        prefs().edit().putLong("android_rate_remind_interval", new Date().getTime() - 25 * HOUR).commit();
        prompt = launchForPrompt(Robolectric.buildActivity(GoToContent.class));
        assertNotNull("Later: again after 24 h", prompt);
        prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppHost.settle(0);
        assertFalse(prefs().getBoolean("android_rate_is_agree_show_dialog", true));

        // With the remind time cleared, only the never-flag can still hold the prompt back.
        prefs().edit().putLong("android_rate_remind_interval", 0L).commit();
        assertNull("Never: stops it", launchForPrompt(Robolectric.buildActivity(GoToContent.class)));
        // 3 seeded launches plus the 4 launches in this test make 7.
        assertEquals(7, prefs().getInt("android_rate_launch_times", 0));
    }

    @Test
    public void linkButtonsWithNothingToOpenThemShowTheToast() {
        // Makes a start that no installed activity resolves fail, as on a device, so the buttons
        // reach the toast path.
        shadowOf(app).checkActivities(true);
        GoToContent home = Robolectric.buildActivity(GoToContent.class).setup().get();
        AppHost.settle(300);

        home.moreAppsButton.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        home.rateButton.performClick();
        assertEquals(NO_APP, ShadowToast.getTextOfLatestToast());
        // Neither button may start anything when the link cannot be opened.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** Sets up the activity, runs its background work, and returns the rate prompt it showed, or null. */
    private static AlertDialog launchForPrompt(ActivityController<GoToContent> controller) {
        // Counted first so a dialog shown by an earlier launch is never returned for this one.
        int shown = ShadowDialog.getShownDialogs().size();
        controller.setup();
        // Gives the activity's background work a second of clock time to decide on the prompt.
        AppHost.settle(1000);
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        return dialogs.size() > shown ? (AlertDialog) dialogs.get(dialogs.size() - 1) : null;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    private static long logCount(String start) {
        // Counts this tag's log lines that start with the given text.
        return ShadowLog.getLogsForTag("GoToContent").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    /** Installs an app that opens the given link. */
    private void handled(String uri) {
        // The resolve entry needs an activity in it for the package manager to report the link as
        // handled.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.viewer";
        info.activityInfo.name = "com.example.viewer.View";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }
}
