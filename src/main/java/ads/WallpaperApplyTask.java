/*
 * Runs two seconds after a set-wallpaper choice on FullscreenActivityOnline, posted by
 * WallpaperClickListener. Both paths first hide the layout they were given. The ad path then shows
 * GoToContent's shared interstitial and leaves the rest to a FullscreenCallback. The direct path
 * closes the dialog, starts setting the wallpaper and runs the success step.
 */
package ads;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import compat.AppDialog;

/**
 * Delayed apply step for FullscreenActivityOnline. Kind 0 shows the wallpaper-set interstitial, and kind 1
 * applies the wallpaper directly. The constructor argument order chooses the kind.
 */
public final class WallpaperApplyTask implements Runnable {
    public final int kind;
    public final FullscreenActivityOnline activity;
    public final LinearLayout overlay;
    public final Context context;
    public final AppDialog dialog;
    public final WallpaperManager wallpaperManager;
    public final String path;
    /**
     * Target flag from the tapped option, passed on unchanged to the wallpaper set.
     */
    public final int flags;

    /**
     * Context before dialog gives kind 0; the listener posts this form only when the interstitial
     * was non-null.
     */
    public WallpaperApplyTask(FullscreenActivityOnline fullscreenActivityOnline, LinearLayout linearLayout, Context context, AppDialog appDialog, WallpaperManager wallpaperManager2, String str, int i) {
        this.kind = 0;
        this.activity = fullscreenActivityOnline;
        this.overlay = linearLayout;
        this.context = context;
        this.dialog = appDialog;
        this.wallpaperManager = wallpaperManager2;
        this.path = str;
        this.flags = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Show the interstitial; the wallpaper is applied from its callback
                activity.getClass();
                overlay.setVisibility(View.GONE);
                InterstitialAd interstitialAd = GoToContent.multiplexInterstitialAd;
                // context must be an Activity, since show takes one; the cast fails otherwise.
                interstitialAd.show((Activity) context);
                InterstitialAd interstitialAd2 = GoToContent.multiplexInterstitialAd;
                // Carries the dialog, manager, path and flags that the direct path would use
                // itself.
                interstitialAd2.setFullScreenContentCallback(new FullscreenCallback(activity, dialog, context, wallpaperManager, path, flags, 0));
                return;
            default:
                this.activity.getClass();
                overlay.setVisibility(View.GONE);
                // The dialog closes first, then the wallpaper set starts, then the success step
                // runs.
                FullscreenActivityOnline.dismissDialogSafely(dialog, context);
                FullscreenActivityOnline.setWallpaperInBackground(this.flags, this.wallpaperManager, context, path);
                FullscreenActivityOnline.showSuccessAndFinish(context);
                return;
        }
    }

    /**
     * Dialog before context gives kind 1, which is posted when no interstitial is loaded.
     */
    public WallpaperApplyTask(FullscreenActivityOnline fullscreenActivityOnline, LinearLayout linearLayout, AppDialog appDialog, Context context, WallpaperManager wallpaperManager2, String str, int i) {
        this.kind = 1;
        this.activity = fullscreenActivityOnline;
        this.overlay = linearLayout;
        this.dialog = appDialog;
        this.context = context;
        this.wallpaperManager = wallpaperManager2;
        this.path = str;
        this.flags = i;
    }
}
