/*
 * Sends the full-screen viewer's buttons to actions on ViewPagerFullActivity, reading the current
 * page from its viewPager and the file name from its wallpapers list. On API 29 and lower, storage
 * permissions are checked first. If they are missing, they are requested with request code 1 and
 * the action is not carried out on that tap. From API 30 on, the permission step is skipped.
 * Remote images go through a Glide request into a WallpaperTarget, while images with no prefix are
 * saved through FileHelper.
 */
package ads;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import app.wallpaper2.FileHelper;

/**
 * action selects the button: 0 first calls the Glide helper and then goes back, 1 saves and shares, 2 opens
 * download options, and anything else loads the wallpaper.
 */
public final class ViewPagerClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final ViewPagerFullActivity activity;
    public ViewPagerClickListener(ViewPagerFullActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                com.bumptech.glide.d_2.a(activity);
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1:
                // Case 1 builds its own read/write permission pair instead of using
                // activity.permissions, which cases 2 and default use.
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (!ViewPagerFullActivity.hasPermissions(activity, permissions)) {
                        core.PermissionCompat.requestPermissions(activity, permissions, 1);
                        // Breaking here skips the save for this tap.
                        break;
                    }
                }

                if (activity.wallpapers != null && activity.viewPager != null) {
                    final int selectedPosition = activity.viewPager.getCurrentItem();
                    // Rejects both a negative index and one past the end; for example, position 5
                    // in a 5-item list would otherwise throw.
                    if (selectedPosition >= 0 && selectedPosition < activity.wallpapers.size()) {
                        final String selectedWallpaper = (String) activity.wallpapers.get(selectedPosition);
                        // The URL is built from the prefix, with null treated as empty, and the
                        // file name, so with no prefix the name alone is passed on.
                        final String imageUrl = e3.b_2.g(new StringBuilder(), activity.prefix != null ? activity.prefix : "", selectedWallpaper);

                        // Remote images are fetched as a bitmap first; local ones are saved directly.
                        if (activity.prefix != null && !activity.prefix.isEmpty()) {
                            // The request is tied to the activity, and its result goes to a
                            // WallpaperTarget in mode 0 that carries the selected file name.
                            com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.b(activity)
                            .c(activity)
                            .j()
                            .N(android.net.Uri.parse(imageUrl));
                            WallpaperTarget wallpaperTarget = new WallpaperTarget(activity, selectedWallpaper, 0);
                            request.J(wallpaperTarget, request);
                        } else {
                            FileHelper.saveImage(activity, imageUrl);
                        }
                    } else {
                        android.util.Log.e("ViewPagerFullActivity", "Invalid current item index");
                    }
                } else {
                    android.util.Log.e("ViewPagerFullActivity", "imageList or viewPager is null");
                }
                break;
            case 2:
                if (Build.VERSION.SDK_INT <= 29) {
                    // Case 2 uses the activity's own permission array. The resolution dialog is
                    // offered only while hasDownloadsLeft is true; otherwise the download limit
                    // dialog appears.
                    String[] permissions = activity.permissions;
                    if (ViewPagerFullActivity.hasPermissions(activity, permissions)) {
                        if (activity.hasDownloadsLeft()) {
                            activity.showResolutionDialog();
                        } else {
                            activity.showDownloadLimitDialog();
                        }
                    } else {
                        core.PermissionCompat.requestPermissions(activity, permissions, 1);
                    }
                } else {
                    // Same quota check on API 30 and above, without any permission step.
                    if (activity.hasDownloadsLeft()) {
                        activity.showResolutionDialog();
                    } else {
                        activity.showDownloadLimitDialog();
                    }
                }
                break;
            default:
                // The default branch passes the activity's prefix and the current page's file name
                // to loadWallpaper.
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] permissions = activity.permissions;
                    if (!ViewPagerFullActivity.hasPermissions(activity, permissions)) {
                        core.PermissionCompat.requestPermissions(activity, permissions, 1);
                    } else {
                        activity.loadWallpaper(activity, activity.prefix, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                    }
                } else {
                    activity.loadWallpaper(activity, activity.prefix, (String) activity.wallpapers.get(activity.viewPager.getCurrentItem()));
                }
                break;
        }
    }
}
