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
    public final int flags;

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
        LinearLayout linearLayout = this.overlay;
        switch (this.kind) {
            case 0:
                // Show the interstitial; the wallpaper is applied from its callback
                FullscreenActivityOnline fullscreenActivityOnline = this.activity;
                fullscreenActivityOnline.getClass();
                linearLayout.setVisibility(View.GONE);
                InterstitialAd interstitialAd = GoToContent.multiplexInterstitialAd;
                Context context2 = this.context;
                // context is cast to Activity to show the ad, so it must be an Activity.
                interstitialAd.show((Activity) context2);
                InterstitialAd interstitialAd2 = GoToContent.multiplexInterstitialAd;
                AppDialog appDialog = this.dialog;
                String str = this.path;
                int i2 = this.flags;
                WallpaperManager wallpaperManager2 = this.wallpaperManager;
                // The content callback is set after show(). The callback receives everything
                // needed to apply the wallpaper once the ad's content callback is triggered.
                interstitialAd2.setFullScreenContentCallback(new FullscreenCallback(fullscreenActivityOnline, appDialog, context2, wallpaperManager2, str, i2, 0));
                return;
            default:
                this.activity.getClass();
                linearLayout.setVisibility(View.GONE);
                AppDialog appDialog2 = this.dialog;
                Context context3 = this.context;
                // The dialog is dismissed first, then the wallpaper is set in the background, then
                // success is reported. Success is shown without waiting for the background set to
                // finish.
                FullscreenActivityOnline.dismissDialogSafely(appDialog2, context3);
                String str2 = this.path;
                FullscreenActivityOnline.setWallpaperInBackground(this.flags, this.wallpaperManager, context3, str2);
                FullscreenActivityOnline.showSuccessAndFinish(context3);
                return;
        }
    }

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
