// Stand-in for the Mobile Ads InterstitialAd: load() reports no fill on the main thread (or the test ad, see MobileAds); show() plays the callbacks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

/**
 * A test builds one with new InterstitialAd() and hands it to MobileAds.setTestAds. show() posts to
 * the main thread: the callback set by then gets onAdShowedFullScreenContent, onAdImpression and
 * onAdDismissedFullScreenContent. An ad shows once; a second show() reports
 * onAdFailedToShowFullScreenContent (code 1).
 */
public class InterstitialAd {
    public String adUnitId;
    public FullScreenContentCallback callback;
    public boolean shown;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // No argument is checked here, unlike the SDK, whose load() throws when any argument is
        // null.
        MobileAds.post(() -> {
            InterstitialAd ad = MobileAds.takeTestInterstitialAd();
            if (ad != null) {
                ad.adUnitId = adUnitId;
                loadCallback.onAdLoaded(ad);
            } else {
                loadCallback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    public void show(Activity activity) {
        final boolean reused = shown;
        shown = true;
        // The callback is read when the post runs, so one set right after show() still gets the events.
        MobileAds.post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb == null) return;
            if (reused) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            cb.onAdDismissedFullScreenContent();
        });
    }
}
