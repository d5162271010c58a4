/*
 * Delivers a newly loaded native ad to the UI thread of whoever requested it, or destroys it when
 * that receiver can no longer take it. Every branch either passes the ad to a runnable or calls
 * destroy, so no loaded ad is left without an owner.
 */
package ads;

import android.app.Activity;

import app.runnable.TaskRunnable;
import app.wallpaper.ui.MoreFragment;
import app.wallpaper.ui.MultiTaskRunnable;
import app.wallpaper.ui.WallpaperListFragment;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.nativead.NativeAd;

import java.lang.ref.WeakReference;

/**
 * Dispatches a loaded native ad to its owner by mode: 0 an activity, 1 WallpaperListFragment, anything else
 * MoreFragment. The types of target and extra depend on mode.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Object target;

    public final Object extra;

    public final int mode;

    public NativeAdListener(Object target, int mode, Object extra) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        switch (this.mode) {
            case 0:
                GoToContent activity = (GoToContent) target;
                Activity host = (Activity) extra;
                // An activity that is finishing or destroyed cannot show the ad, so the ad's
                // resources are released at once.
                if (!host.isFinishing() && !host.isDestroyed()) {
                    // The runnable receives the GoToContent target; host only supplies the UI
                    // thread.
                    host.runOnUiThread(new TaskRunnable(activity, 5, nativeAd));
                } else {
                    nativeAd.destroy();
                }
                return;

            case 1:
                androidx.fragment.app.Fragment listFragment = (WallpaperListFragment) target;
                // The ad is destroyed when the fragment check fails or it has no host activity.
                if (!listFragment.n() || listFragment.g() == null) {
                    nativeAd.destroy();
                    return;
                }

                // extra is passed on as a raw WeakReference; the tag 1 here versus 4 for
                // MoreFragment tells MultiTaskRunnable which fragment it serves.
                listFragment.g().runOnUiThread(new MultiTaskRunnable(listFragment,
                        (WeakReference) extra,
                        nativeAd,
                        1));
                return;

            default:
                androidx.fragment.app.Fragment moreFragment = (MoreFragment) target;
                // Same guard as mode 1, so an ad that arrives for a fragment failing the check is
                // destroyed rather than posted.
                if (!moreFragment.n() || moreFragment.g() == null) {
                    nativeAd.destroy();
                    return;
                }

                moreFragment.g().runOnUiThread(new MultiTaskRunnable(moreFragment,
                        (WeakReference) extra,
                        nativeAd,
                        4));
        }

    }
}
