/*
 * Reacts to the download interstitial's lifecycle for either wallpaper screen. After the ad is
 * dismissed, it starts loading the image at sizePreset, clears GoToContent.interstitialAd and
 * requests a replacement, whose result DownloadInterstitialLoadCallback stores. If the ad fails to
 * show, it clears the field and loads the image without preloading a new ad. The other callbacks
 * only log, and kind picks the screen.
 */
package ads;

import com.WelvaNex.V29_5G.R;

import android.util.Log;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import host.HostActivity;

/**
 * Callback for the download interstitial; after the ad closes it loads the image at the chosen size and
 * preloads a replacement ad.
 */
public final class InterstitialReloadCallback extends FullScreenContentCallback {

    public final HostActivity host;
    /**
     * Passed through unchanged to the screen's image loader.
     */
    public final String sizePreset;
    /**
     * A kind of 0 casts host to FullscreenActivityOnline and any other value casts it to
     * ViewPagerFullActivity; the same value goes to the load callback so its log tag matches.
     */
    public final int kind;

    public InterstitialReloadCallback(HostActivity host, String str, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.sizePreset = str;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad was clicked.");
                break;
            default:
                Log.d("ViewPagerFullActivity", "Ad was clicked.");
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad dismissed fullscreen content.");
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) host;
                // The image load starts before the ad field is touched, so the download goes ahead
                // whatever happens to the next ad request.
                fullscreenActivityOnline.loadCurrentImage(sizePreset);
                GoToContent.interstitialAd = null;
                // getClass() here throws only if the cast activity is null and has no other
                // effect.
                fullscreenActivityOnline.getClass();
                // Preload the next download interstitial
                if (GoToContent.interstitialAd == null) {
                    // A default request is built, with no extra options.
                    AdRequest request = new AdRequest.Builder().build();
                    // The load result arrives asynchronously and is stored in
                    // GoToContent.interstitialAd by the callback.
                    InterstitialAd.load(fullscreenActivityOnline, fullscreenActivityOnline.getString(R.string.interstitial_ad_id), request, new DownloadInterstitialLoadCallback(0));
                }
                return;
            default:
                Log.d("ViewPagerFullActivity", "Ad dismissed fullscreen content.");
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) host;
                viewPagerFullActivity.loadWallpaperBitmap(sizePreset);
                GoToContent.interstitialAd = null;
                viewPagerFullActivity.getClass();
                // The field was set to null just above, so this check always passes and every
                // dismissal starts one new load.
                if (GoToContent.interstitialAd == null) {
                    AdRequest request = new AdRequest.Builder().build();
                    // Tagging the callback with 1 makes it log under ViewPagerFullActivity.
                    InterstitialAd.load(viewPagerFullActivity, viewPagerFullActivity.getString(R.string.interstitial_ad_id), request, new DownloadInterstitialLoadCallback(1));
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                // No replacement ad is requested on this path, so the field stays null until
                // another load runs.
                GoToContent.interstitialAd = null;
                ((FullscreenActivityOnline) host).loadCurrentImage(sizePreset);
                return;
            default:
                Log.e("ViewPagerFullActivity", "Ad failed to show fullscreen content.");
                GoToContent.interstitialAd = null;
                ((ViewPagerFullActivity) host).loadWallpaperBitmap(sizePreset);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad recorded an impression.");
                break;
            default:
                Log.d("ViewPagerFullActivity", "Ad recorded an impression.");
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("FullscreenActivityOnline", "Ad showed fullscreen content.");
                break;
            default:
                Log.d("ViewPagerFullActivity", "Ad showed fullscreen content.");
                break;
        }
    }

}
