/*
 * Image-load target that takes a delivered bitmap and hands it to a background save task while a
 * loading dialog is shown. Mode 0 derives a file name from imagePath and runs a BitmapSaveTask.
 * Any other mode uses the viewer's current wallpaper name, runs a WallpaperSaveTask and increments
 * download_count in the activity's prefs. Each call creates a single-thread executor and shuts it
 * down right after submitting; the submitted task still runs, and the thread then ends.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import app.wallpaper2.WallpaperDialogFragment;
import app.wallpaper2.WallpaperSaveTask;

import loader.ImageTarget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WallpaperTarget extends ImageTarget {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final String imagePath;

    public WallpaperTarget(ViewPagerFullActivity activity, String imagePath, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onBitmapReady(Object resource) {
        switch (mode) {
            case 0:
                Bitmap bitmap = (Bitmap) resource;
                String fileName;
                // File name is taken from the last path segment, falling back to a timestamped name.
                try {
                    // For "dir/c.png" the name is "c.png" and is kept as is, "photo" becomes
                    // "photo.jpg", and "x.webp" becomes "x.webp.jpg".
                    fileName = imagePath.substring(imagePath.lastIndexOf(47) + 1);
                    if (!fileName.endsWith(".jpg") && !fileName.endsWith(".png")) {
                        fileName = fileName + ".jpg";
                    }
                } catch (Exception exception) {
                    // This is reached when imagePath is null, because lastIndexOf plus one always
                    // stays within the string's bounds.
                    fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";
                }

                ExecutorService executorService = Executors.newSingleThreadExecutor();
                WallpaperDialogFragment dialog = new WallpaperDialogFragment();
                dialog.showWithTag(activity.fragmentManager(), "loadingDialog");
                executorService.execute(new BitmapSaveTask(bitmap, fileName, activity, dialog));
                executorService.shutdown();
                break;
            default:
                Bitmap bitmap2 = (Bitmap) resource;

                // A finishing or destroyed activity gets no dialog, no save and no count
                // increment.
                if (activity.isDestroyed() || activity.isFinishing())
                    break;

                // The name is read from the page shown when the bitmap arrives.
                String selectedWallpaper = (String) activity.wallpapers.get(activity.viewPager.getCurrentItem());
                ExecutorService executorService2 = Executors.newSingleThreadExecutor();
                WallpaperDialogFragment dialog2 = new WallpaperDialogFragment();
                dialog2.showWithTag(activity.fragmentManager(), "loadingDialog");

                executorService2.execute(new WallpaperSaveTask(this.imagePath, bitmap2, selectedWallpaper, activity, dialog2, 1));
                executorService2.shutdown();

                // The count rises when the save is submitted, not when it finishes; for example, 2
                // becomes 3 even if the save later fails.
                int downloadCount = activity.prefs.getInt("download_count", 0);
                activity.prefs.edit().putInt("download_count", downloadCount + 1).apply();
                break;
        }
    }

    @Override
    public final void onLoadFailed(Drawable placeholder) {
    }
    private void onLoadStarted(Drawable placeholder) {
    }

    private void onLoadCleared(Drawable placeholder) {
    }
}
