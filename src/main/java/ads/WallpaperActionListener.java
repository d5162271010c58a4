/*
 * Acts on the image at the ViewPager's current index in activity.wallpapers. On Android 10 (API
 * 29) and below, share, download and set first check storage permissions; if any are missing they
 * are requested and the tap ends. From API 30 these actions go ahead at once. Share works out the
 * file name itself and hands a Glide load to a DownloadTarget, while download and set defer to the
 * activity's own methods.
 */
package ads;

import android.os.Build;
import android.view.View;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;

import core.PermissionCompat;

/**
 * Click handler for the fullscreen viewer. Kind 0 goes back, 1 shares the current image, 2
 * opens the download options subject to the daily limit, and other values load the image to set as wallpaper.
 */
public final class WallpaperActionListener implements View.OnClickListener {
    public final int kind;
    public final FullscreenActivityOnline activity;

    public WallpaperActionListener(FullscreenActivityOnline fullscreenActivityOnline, int i) {
        this.kind = i;
        this.activity = fullscreenActivityOnline;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.bumptech.glide.d_2.a(activity);
                // Goes through the dispatcher so that any enabled back callback runs first, as it
                // would for a real back press.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] strArr = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                    if (!FullscreenActivityOnline.hasPermissions(activity, strArr)) {
                        // Once the request is made, this tap ends here without sharing.
                        PermissionCompat.requestPermissions(activity, strArr, 1);
                        return;
                    }
                }
                String str = (String) activity.wallpapers.get(activity.viewPager.getCurrentItem());
                // File name is the last path segment, with .jpg appended unless it is already an image name
                String fileName;
                try {
                    // 47 is '/'; for example, .../forest gives forest.jpg, while .../a.png stays
                    // a.png.
                    String substring = str.substring(str.lastIndexOf(47) + 1);
                    if (!substring.endsWith(".jpg")) {
                        if (!substring.endsWith(".png")) {
                            substring = substring.concat(".jpg");
                        }
                    }
                    fileName = substring;
                } catch (Exception unused) {
                    // Any failure while naming, such as a null path, falls back to a name like
                    // wallpaper_<millis>.jpg.
                    fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
                }
                com.bumptech.glide.l_2 request = (com.bumptech.glide.l_2) com.bumptech.glide.b_2.b(activity).c(activity).j().Q(str).p(activity.screenWidth, activity.screenHeight);
                // The fileName worked out above goes with the DownloadTarget of kind 0 that is
                // given this load.
                request.J(new DownloadTarget(activity, fileName, 0), request);
                return;
            case 2:
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] strArr2 = activity.storagePermissions;
                    if (!FullscreenActivityOnline.hasPermissions(activity, strArr2)) {
                        PermissionCompat.requestPermissions(activity, strArr2, 1);
                        return;
                    } else if (activity.canDownloadToday()) {
                        activity.showResolutionDialog();
                        return;
                    } else {
                        activity.showDailyLimitDialog();
                        return;
                    }
                } else {
                    // API 30 and up skip the permission check but keep the daily limit.
                    if (activity.canDownloadToday()) {
                        activity.showResolutionDialog();
                        return;
                    } else {
                        activity.showDailyLimitDialog();
                        return;
                    }
                }
            default:
                // Set-wallpaper uses the same storagePermissions check but has no daily limit.
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] strArr3 = activity.storagePermissions;
                    if (!FullscreenActivityOnline.hasPermissions(activity, strArr3)) {
                        PermissionCompat.requestPermissions(activity, strArr3, 1);
                        return;
                    } else {
                        activity.loadForSetWallpaper(activity, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                        return;
                    }
                } else {
                    activity.loadForSetWallpaper(activity, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                    return;
                }
        }
    }
}
