package nativeads;

import com.WelvaNex.V29_5G.activities.CategoryListingActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.runnable.TaskRunnable;

/**
 * Hands the listing screen's loaded native ad to TaskRunnable 2 on the UI thread, which binds it.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final CategoryListingActivity activity;

    public NativeAdLoadedListener(CategoryListingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the screen closed is released instead of bound.
        if (activity.isFinishing() || activity.isDestroyed()) {
            nativeAd.destroy();
            return;
        }
        // Binding touches views, so it goes through runOnUiThread. If this is already the UI
        // thread, it runs at once.
        activity.runOnUiThread(new TaskRunnable(activity, 2, nativeAd));
    }
}
