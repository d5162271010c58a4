/*
 * Runnable that hides a container and then continues the wallpaper flow for the image at
 * imagePath. Mode 0 dismisses the dialog through dismissDialogSafely, calls setWallpaperAsync with
 * the stored flags, manager, context and path, and ends with finishWithToast. Mode 1 instead shows
 * GoToContent's shared multiplexInterstitialAd and attaches a FullscreenCallback built with the
 * same activity, dialog, context, manager, path and flags, plus kind 1. The parameter order of the
 * two constructors decides the mode.
 */
package ads;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

public final class WallpaperAction implements Runnable {
    // Mode 0 sets the wallpaper directly; mode 1 first shows the interstitial ad.
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final LinearLayout container;
    public final Context context;
    public final compat.AppDialog dialog;
    public final WallpaperManager wallpaperManager;
    public final String imagePath;
    public final int flags;

    public WallpaperAction(ViewPagerFullActivity activity, LinearLayout container, Context context, compat.AppDialog dialog, WallpaperManager wallpaperManager, String imagePath, int flags) {
        // The context-before-dialog parameter order selects mode 1.
        mode = 1;
        this.activity = activity;
        this.container = container;
        this.context = context;
        this.dialog = dialog;
        this.wallpaperManager = wallpaperManager;
        this.imagePath = imagePath;
        this.flags = flags;
    }


    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // getClass() is called only for its null check: a null activity throws
                // NullPointerException here, before the container is hidden.
                this.activity.getClass();

                this.container.setVisibility(View.GONE);
                ViewPagerFullActivity.dismissDialogSafely(this.dialog, this.context);
                this.activity.setWallpaperAsync(this.flags, this.wallpaperManager, this.context, this.imagePath);
                ViewPagerFullActivity.finishWithToast(this.context);
                return;
            default:
                this.activity.getClass();

                this.container.setVisibility(View.GONE);
                // If no ad is loaded, the container is still hidden but nothing further happens on
                // this path; no wallpaper call is made.
                if (GoToContent.multiplexInterstitialAd != null) {
                    GoToContent.multiplexInterstitialAd.show((Activity)this.context);
                    GoToContent.multiplexInterstitialAd.setFullScreenContentCallback(new FullscreenCallback(this.activity, this.dialog, this.context, this.wallpaperManager, this.imagePath, this.flags, 1));
                }

        }
    }

    /**
     * This order of context and dialog selects mode 0.
     */
    public WallpaperAction(ViewPagerFullActivity activity, LinearLayout container, compat.AppDialog dialog, Context context, WallpaperManager wallpaperManager, String imagePath, int flags) {
        mode = 0;
        this.activity = activity;
        this.container = container;
        this.dialog = dialog;
        this.context = context;
        this.wallpaperManager = wallpaperManager;
        this.imagePath = imagePath;
        this.flags = flags;
    }
}
