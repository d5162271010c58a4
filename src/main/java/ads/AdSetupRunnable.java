/*
 * Runs one of two ad setup steps for a GoToContent activity. Mode 0 initializes the Mobile Ads SDK
 * with an AdInitListener, which posts this runnable again with mode 1 once initialization
 * completes. Any other mode starts loading the regular and the multiplex interstitial ads. Each
 * load is guarded by a loading flag on the activity and a static ad field, so repeated runs do not
 * start duplicate requests.
 */
package ads;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdSetupRunnable implements Runnable {

    public final int mode;

    public final GoToContent activity;

    public AdSetupRunnable(GoToContent act, int mode) {
        this.mode = mode;
        this.activity = act;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MobileAds.initialize(activity, new AdInitListener(activity));
                return;

            default:
                //load interstitial ads
                if (!activity.interstitialLoading && GoToContent.interstitialAd == null) {
                    // The flag is raised before the asynchronous load starts, so another run while
                    // the request is in flight skips this block.
                    activity.interstitialLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(activity,
                            activity.getString(R.string.interstitial_ad_id),
                            adRequest,
                            new InterstitialLoadCallback(activity, 0));
                }

                // Checked separately from the regular interstitial, so either ad can load while
                // the other is already present or still loading.
                if (!activity.multiplexInterstitialLoading && GoToContent.multiplexInterstitialAd == null) {

                    activity.multiplexInterstitialLoading = true;
                    AdRequest adRequest = new AdRequest.Builder().build();

                    InterstitialAd.load(activity,
                            activity.getString(R.string.multiplex_interstitial_ad_id),
                            adRequest,
                            new InterstitialLoadCallback(activity, 1));
                }
        }

    }
}
