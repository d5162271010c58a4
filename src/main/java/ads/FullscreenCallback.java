/*
 * Handles the full-screen ad shown before a wallpaper is applied. Whether the ad is dismissed or
 * fails to show, it clears GoToContent.multiplexInterstitialAd, dismisses the options dialog, sets
 * the wallpaper from path with flags, and finishes with a message. It uses
 * FullscreenActivityOnline helpers for kind 0 and ViewPagerFullActivity ones otherwise. The other
 * callbacks only log.
 */
package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.util.Log;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import compat.AppDialog;
import host.HostActivity;

public final class FullscreenCallback extends FullScreenContentCallback {
    public final AppDialog dialog;
    public final WallpaperManager wallpaperManager;
    public final HostActivity host;
    public final String path;
    public final Context context;
    /**
     * Passed unchanged to the wallpaper setter; with WallpaperManager's FLAG_SYSTEM 1 and
     * FLAG_LOCK 2, a value of 3 targets both screens.
     */
    public final int flags;
    /**
     * A kind of 0 needs host to be a FullscreenActivityOnline and any other value needs a
     * ViewPagerFullActivity, because the handlers cast it.
     */
    public final int kind;

    public FullscreenCallback(HostActivity activity, AppDialog dialog, Context context, WallpaperManager wallpaperManager, String str, int i, int kind) {
        super();
        this.kind = kind;
        this.host = activity;
        this.dialog = dialog;
        this.context = context;
        this.wallpaperManager = wallpaperManager;
        this.path = str;
        this.flags = i;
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
                // The shared ad is cleared first, so this instance is not shown again by the next
                // request from either screen.
                GoToContent.multiplexInterstitialAd = null;
                ((FullscreenActivityOnline) host).getClass();
                // The dialog is dismissed before the wallpaper change and the finish, so it is not
                // left open on a closing activity.
                FullscreenActivityOnline.dismissDialogSafely(dialog, context);
                FullscreenActivityOnline.setWallpaperInBackground(flags, wallpaperManager, context, path);

                FullscreenActivityOnline.showSuccessAndFinish(context);
                return;
            default:
                Log.d("ViewPagerFullActivity", "Ad dismissed fullscreen content.");
                GoToContent.multiplexInterstitialAd = null;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) host;
                viewPagerFullActivity.getClass();
                ViewPagerFullActivity.dismissDialogSafely(dialog, context);
                // Unlike kind 0, this setter is an instance method, so the cast activity itself
                // does the work.
                viewPagerFullActivity.setWallpaperAsync(flags, wallpaperManager, context, path);
                ViewPagerFullActivity.finishWithToast(context);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show takes the same path as a dismissal, so the wallpaper is still set when no
        // ad appears.
        switch (kind) {
            case 0:
                Log.e("FullscreenActivityOnline", "Ad failed to show fullscreen content.");
                GoToContent.multiplexInterstitialAd = null;
                ((FullscreenActivityOnline) host).getClass();
                FullscreenActivityOnline.dismissDialogSafely(dialog, context);
                FullscreenActivityOnline.setWallpaperInBackground(flags, wallpaperManager, context, path);

                FullscreenActivityOnline.showSuccessAndFinish(context);
                return;
            default:
                Log.e("ViewPagerFullActivity", "Ad failed to show fullscreen content.");
                GoToContent.multiplexInterstitialAd = null;
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) host;
                viewPagerFullActivity.getClass();
                ViewPagerFullActivity.dismissDialogSafely(dialog, context);
                viewPagerFullActivity.setWallpaperAsync(flags, wallpaperManager, context, path);
                ViewPagerFullActivity.finishWithToast(context);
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
