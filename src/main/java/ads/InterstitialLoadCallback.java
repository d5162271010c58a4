/*
 * Receives the result of an interstitial ad load and puts it in static slots on GoToContent. kind
 * 0 handles the download ad by writing interstitialAd and the activity's interstitialLoading flag.
 * Any other kind handles the wallpaper-set ad through multiplexInterstitialAd and
 * multiplexInterstitialLoading. Success and failure both clear the loading flag, so the activity
 * can start another load afterward.
 */
package ads;

import android.util.Log;

import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    /**
     * 0 selects the download slots; every other value, including negatives, selects the
     * wallpaper-set slots.
     */
    public final int kind;
    public final GoToContent activity;

    public InterstitialLoadCallback(GoToContent activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the slot is set to null so that no stale ad from an earlier load remains in
        // it.
        switch (kind) {
            case 0:
                Log.d("GoToContent", "Interstitial ad (download) failed to load: " + loadAdError);
                GoToContent.interstitialAd = null;
                activity.interstitialLoading = false;
                break;
            default:
                Log.d("GoToContent", "Interstitial ad (wallpaper set) failed to load: " + loadAdError);
                GoToContent.multiplexInterstitialAd = null;
                activity.multiplexInterstitialLoading = false;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0:
                GoToContent.interstitialAd = ad;
                activity.interstitialLoading = false;
                Log.i("GoToContent", "Interstitial ad (download) loaded");
                break;
            default:
                // Assigning the loaded ad to the shared multiplexInterstitialAd
                GoToContent.multiplexInterstitialAd = ad;
                activity.multiplexInterstitialLoading = false;
                Log.i("GoToContent", "Interstitial ad (wallpaper set) loaded");

                break;
        }
    }
}
