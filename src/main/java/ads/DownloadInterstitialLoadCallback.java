/*
 * Receives the result of loading the download interstitial and keeps it in the static
 * GoToContent.interstitialAd, which is set to null on failure so no stale ad stays ready. The kind
 * only picks the log tag: 0 for FullscreenActivityOnline, any other value for
 * ViewPagerFullActivity.
 */
package ads;

import android.util.Log;

import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class DownloadInterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final int kind;

    public DownloadInterstitialLoadCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Interstitial ad (download) failed to load: " + loadAdError);
                // Clearing also drops any earlier ad still held in the shared field, so one failed
                // load leaves no ad to show.
                GoToContent.interstitialAd = null;
                return;
            default:
                Log.d("ViewPagerFullActivity", "Interstitial ad (download) failed to load: " + loadAdError);
                GoToContent.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0:
                // A later load overwrites the shared field, so only the most recent ad is kept.
                GoToContent.interstitialAd = interstitialAd;
                Log.i("FullscreenActivityOnline", "Interstitial ad (download) loaded");
                break;
            default:
                GoToContent.interstitialAd = interstitialAd;
                Log.i("ViewPagerFullActivity", "Interstitial ad (download) loaded");
                break;
        }
    }

}
