// Stand-in for the Google Mobile Ads SDK entry point: there is no ad server; init completes with no adapters.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Collections;

/**
 * initialize() reports completion on the main thread with an empty adapter map. Every native and
 * interstitial load reports a no-fill LoadAdError (code 3) on the main thread.
 *
 * Test hook (tests only; the app never calls it):
 *   MobileAds.setTestAds(NativeAd nativeAd, InterstitialAd interstitialAd)
 * The next AdLoader.loadAd delivers nativeAd (once) to its OnNativeAdLoadedListener, and the next
 * InterstitialAd.load delivers interstitialAd (once) to its InterstitialAdLoadCallback. Either may
 * be null (that kind stays no-fill). Build the ads with new NativeAd(...) and new InterstitialAd().
 * The values are static: a test that sets them should clear them (setTestAds(null, null)) when done.
 */
public class MobileAds {
    private static NativeAd testNativeAd;
    private static InterstitialAd testInterstitialAd;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus(Collections.emptyMap())));
    }

    /** Runs the task on the main thread (a fresh Handler each time, so no looper is cached). */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static synchronized void setTestAds(NativeAd nativeAd, InterstitialAd interstitialAd) {
        testNativeAd = nativeAd;
        testInterstitialAd = interstitialAd;
    }

    /** Hands out the test native ad once, or null (no fill). */
    public static synchronized NativeAd takeTestNativeAd() {
        NativeAd ad = testNativeAd;
        testNativeAd = null;
        return ad;
    }

    /** Hands out the test interstitial once, or null (no fill). */
    public static synchronized InterstitialAd takeTestInterstitialAd() {
        InterstitialAd ad = testInterstitialAd;
        testInterstitialAd = null;
        return ad;
    }
}
