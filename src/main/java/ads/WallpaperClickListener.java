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

/**
 * Apply-wallpaper row click. Kind 0 serves FullscreenActivityOnline and kind 1 serves
 * ViewPagerFullActivity. The constructor chosen fixes the kind, so each host's argument order must
 * be kept.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final int kind;
    public final HostActivity host;
    public final AppDialog dialog;
    public final LinearLayout overlay;
    public final Context context;
    public final LinearLayout adLayout;
    public final String path;
    public final int flags;
    public final LinearLayout fallbackLayout;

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
        LinearLayout linearLayout = this.overlay;
        HostActivity hostActivity = this.host;
        switch (this.kind) {
            case 0:
                FullscreenActivityOnline fullscreenActivityOnline = (FullscreenActivityOnline) hostActivity;
                fullscreenActivityOnline.getClass();
                AppDialog appDialog = this.dialog;
                // From this point the dialog cannot be cancelled, so it cannot be closed while the
                // delayed apply is pending.
                appDialog.setCancelable(false);
                linearLayout.setVisibility(View.GONE);
                Context context = this.context;
                WallpaperManager instance = WallpaperManager.getInstance(context.getApplicationContext());
                InterstitialAd interstitialAd = GoToContent.multiplexInterstitialAd;
                String str = this.path;
                int i2 = this.flags;
                // Show the ad layout when an interstitial is loaded, otherwise the fallback layout
                if (interstitialAd != null) {
                    LinearLayout linearLayout2 = this.adLayout;
                    linearLayout2.setVisibility(View.VISIBLE);
                    // The two constructors take the Context and the AppDialog in swapped order.
                    // That order selects the apply task's kind: context first means show the ad,
                    // dialog first means apply directly.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(fullscreenActivityOnline, linearLayout2, context, appDialog, instance, str, i2), 2000);
                    return;
                }
                LinearLayout linearLayout3 = this.fallbackLayout;
                linearLayout3.setVisibility(View.VISIBLE);
                // Dialog-first order selects the direct-apply kind, which uses no ad.
                new Handler(Looper.getMainLooper()).postDelayed(new WallpaperApplyTask(fullscreenActivityOnline, linearLayout3, appDialog, context, instance, str, i2), 2000);
                return;
            default:
                ViewPagerFullActivity viewPagerFullActivity = (ViewPagerFullActivity) hostActivity;
                viewPagerFullActivity.getClass();
                AppDialog appDialog2 = this.dialog;
                appDialog2.setCancelable(false);
                linearLayout.setVisibility(View.GONE);
                Context context2 = this.context;
                WallpaperManager instance2 = WallpaperManager.getInstance(context2.getApplicationContext());
                InterstitialAd interstitialAd2 = GoToContent.multiplexInterstitialAd;
                String str2 = this.path;
                int i4 = this.flags;
                if (interstitialAd2 != null) {
                    LinearLayout linearLayout4 = this.adLayout;
                    linearLayout4.setVisibility(View.VISIBLE);
                    // The WallpaperAction constructors also use argument order to choose
                    // between the ad path and the direct path.
                    new Handler(Looper.getMainLooper()).postDelayed(new WallpaperAction(viewPagerFullActivity, linearLayout4, context2, appDialog2, instance2, str2, i4), 2000);
                    return;
                }
                LinearLayout linearLayout5 = this.fallbackLayout;
                linearLayout5.setVisibility(View.VISIBLE);
                new Handler(Looper.getMainLooper()).postDelayed(new WallpaperAction(viewPagerFullActivity, linearLayout5, appDialog2, context2, instance2, str2, i4), 2000);
                return;
        }
    }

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
