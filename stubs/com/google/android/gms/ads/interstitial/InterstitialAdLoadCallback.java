// Stand-in for the Mobile Ads InterstitialAdLoadCallback: load outcome of an interstitial.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * The loader calls onAdLoaded(Object); by default it forwards to onAdLoaded(InterstitialAd), so a
 * subclass may override either form.
 */
public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object ad) {
        onAdLoaded((InterstitialAd) ad);
    }

    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
