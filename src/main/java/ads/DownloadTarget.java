/*
 * Receives a decoded bitmap and starts saving it off the main thread while a loading dialog is
 * shown. Kind 0 writes it with BitmapSaveTask into the temp folder under the name in path, and
 * that task's UI-thread step dismisses the dialog later. Any other kind hands it to
 * WallpaperSaveTask with the current pager item and counts the download in preferences. The start,
 * clear and failure callbacks do nothing.
 */
package ads;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import loader.ImageTarget;
import app.wallpaper2.WallpaperDialogFragment;
import app.wallpaper2.WallpaperSaveTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadTarget extends ImageTarget {

    public final FullscreenActivityOnline activity;
    public final String path;
    public final int kind;

    public DownloadTarget(FullscreenActivityOnline activity, String path, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.path = path;
    }

    private final void onLoadCleared(Drawable placeholder) {
        switch (kind) {
            default:
                break;
        }
    }

    private final void onLoadStarted(Drawable placeholder) {
        switch (kind) {
            default:
                break;
        }
    }

    /**
     * Failure leaves the screen as it is; no loading dialog exists yet, because one is created
     * only once a bitmap arrives.
     */
    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        switch (kind) {
            default:
                break;
        }
    }

    @Override
    public final void onBitmapReady(Object object) {
        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) object;
                // A fresh single-thread executor per bitmap keeps the file write off the main
                // thread; shut down once the write is queued, its thread ends after it.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                WallpaperDialogFragment loadingDialog = new WallpaperDialogFragment();
                loadingDialog.showWithTag(activity.fragmentManager(), "loadingDialog");
                executor.execute(new BitmapSaveTask(bitmap, path, activity, loadingDialog));
                executor.shutdown();
                break;
            }
            default: {
                Bitmap bitmap = (Bitmap) object;
                // The page index and preferences are read only while the activity is alive; a
                // finished activity gets no save and no count.
                if (!activity.isDestroyed() && !activity.isFinishing()) {
                    String filePath = (String) activity.wallpapers.get(activity.viewPager.getCurrentItem());
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    WallpaperDialogFragment loadingDialog = new WallpaperDialogFragment();
                    loadingDialog.showWithTag(activity.fragmentManager(), "loadingDialog");
                    executor.execute(
                            new WallpaperSaveTask(path, bitmap, filePath, activity,
                                    loadingDialog,
                                    0
                            ));
                    executor.shutdown();
                    // The count rises as soon as the save is queued, before it completes; a
                    // missing key starts from 0, so the first download stores 1.
                    int downloadCount = activity.prefs.getInt("download_count", 0);
                    activity.prefs.edit().putInt("download_count", downloadCount + 1).apply();
                }
                break;
            }
        }
    }

}
