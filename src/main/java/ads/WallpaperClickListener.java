/*
 * Handles a tap on the home, lock or home-and-lock option in the set-wallpaper dialog. It makes
 * the dialog non-cancelable, hides the overlay, and shows the ad layout if GoToContent's
 * interstitial is loaded or the fallback layout if not. After 2000 ms it runs the apply task for
 * its host: WallpaperApplyTask for FullscreenActivityOnline, or WallpaperAction for
 * ViewPagerFullActivity. The constructor used fixes the host type and kind, and the argument order
 * of each apply task picks its ad or direct path.
 */
package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import compat.AppDialog;
import host.HostActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A FullscreenActivityOnline for kind 0 and a ViewPagerFullActivity for kind 1; onClick casts
     * it by kind.
     */
    public final HostActivity host;
    public final AppDialog dialog;
    public final LinearLayout overlay;
    public final Context context;
    public final LinearLayout adLayout;
    public final String path;
    public final int flags;
    public final LinearLayout fallbackLayout;

    /**
     * ViewPagerFullActivity form, built by OptionsDialogTask; it gives kind 1.
     */
    public WallpaperClickListener(ViewPagerFullActivity viewPagerFullActivity, AppDialog appDialog, LinearLayout linearLayout, Context context, String str, int i, LinearLayout linearLayout2, LinearLayout linearLayout3) {
        this.kind = 1;
        this.host = viewPagerFullActivity;
        this.dialog = appDialog;
        this.overlay = linearLayout;
        this.context = context;
        this.path = str;
        // flags is the wallpaper target flag passed on to the apply task.
        this.flags = i;
        this.adLayout = linearLayout2;
        this.fallbackLayout = linearLayout3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) host;
                fullscreenActivityOnline.getClass();
                // Non-cancelable so the dialog stays open through the two-second wait before the
                // apply task runs.
                dialog.setCancelable(false);
                overlay.setVisibility(View.GONE);
                // Taken from the application context, so the manager is not obtained through this
                // dialog's context.
                WallpaperManager instance = WallpaperManager.getInstance(context.getApplicationContext());
                InterstitialAd interstitialAd = GoToContent.multiplexInterstitialAd;
                // Show the ad layout when an interstitial is loaded, otherwise the fallback layout
                if (interstitialAd != null) {
                    adLayout.setVisibility(View.VISIBLE);
                    // Context before dialog picks WallpaperApplyTask's ad path; the task hides
                    // adLayout again when it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(fullscreenActivityOnline, adLayout, context, dialog, instance, path, flags), 2000);
                    return;
                }
                fallbackLayout.setVisibility(View.VISIBLE);
                // Dialog before context picks the direct path, which hides fallbackLayout.
                new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(fullscreenActivityOnline, fallbackLayout, dialog, context, instance, path, flags), 2000);
                return;
            default:
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) host;
                viewPagerFullActivity.getClass();
                dialog.setCancelable(false);
                overlay.setVisibility(View.GONE);
                WallpaperManager instance2 = WallpaperManager.getInstance(context.getApplicationContext());
                // The ad is checked when the option is tapped, not when the dialog opened.
                InterstitialAd interstitialAd2 = GoToContent.multiplexInterstitialAd;
                if (interstitialAd2 != null) {
                    adLayout.setVisibility(View.VISIBLE);
                    // The WallpaperAction constructors also use argument order to choose
                    // between the ad path and the direct path.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperAction(viewPagerFullActivity, adLayout, context, dialog, instance2, path, flags), 2000);
                    return;
                }
                fallbackLayout.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new WallpaperAction(viewPagerFullActivity, fallbackLayout, dialog, context, instance2, path, flags), 2000);
                return;
        }
    }

    /**
     * FullscreenActivityOnline form with kind 0; here adLayout comes before path, unlike the other
     * constructor.
     */
    public WallpaperClickListener(FullscreenActivityOnline fullscreenActivityOnline, AppDialog appDialog, LinearLayout linearLayout, Context context, LinearLayout linearLayout2, String str, int i, LinearLayout linearLayout3) {
        this.kind = 0;
        this.host = fullscreenActivityOnline;
        this.dialog = appDialog;
        this.overlay = linearLayout;
        this.context = context;
        this.adLayout = linearLayout2;
        this.path = str;
        this.flags = i;
        this.fallbackLayout = linearLayout3;
    }
}
