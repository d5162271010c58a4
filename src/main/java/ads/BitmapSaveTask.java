/*
 * Performs one step of saving a bitmap, chosen by kind, using untyped fields whose types depend on
 * which constructor was used. Kinds 0 and 1 save a loaded bitmap to cache for
 * FullscreenActivityOnline or ViewPagerFullActivity, then post the options dialog task to the UI
 * thread. Kind 2 writes a JPEG into the temp folder under FileHelper.basePath and posts a kind 3
 * instance of this class. Kind 3 dismisses the loading dialog and either hands the file on or
 * shows the error.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import host.HostActivity;
import loader.ImageTarget;
import app.wallpaper2.FileHelper;
import app.wallpaper2.WallpaperDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;

public final class BitmapSaveTask implements Runnable {
    /**
     * For kinds 0 to 2 this is the Bitmap; for kind 3 it is the error message, or null after a
     * good write.
     */
    public final Object bitmap;
    /**
     * ImageLoadTarget for kinds 0 and 1, file name inside the temp folder for kind 2, loading
     * dialog for kind 3.
     */
    public final Object owner;
    /**
     * Executor that kinds 0 and 1 shut down, dialog that kind 2 carries through, and the written
     * file or null for kind 3.
     */
    public final Object worker;
    /**
     * Must be an Activity for kinds 0 to 2, because run casts it to reach the UI thread.
     */
    public final Context context;
    public final int kind;

    public BitmapSaveTask(ImageTarget target, Bitmap bitmap, Context context, ExecutorService executor, int kind) {
        this.kind = kind;
        this.owner = target;
        this.bitmap = bitmap;
        this.context = context;
        this.worker = executor;
    }

    public BitmapSaveTask(Bitmap bitmap, String savePath, Context context, WallpaperDialogFragment loadingDialog) {
        kind = 2;
        this.bitmap = bitmap;
        this.owner = savePath;
        this.context = context;
        this.worker = loadingDialog;
    }

    public BitmapSaveTask(WallpaperDialogFragment loadingDialog, String message, File wallpaperFile, Context context) {
        kind = 3;
        this.owner = loadingDialog;
        this.bitmap = message;
        this.worker = wallpaperFile;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                HostActivity host = ((ImageLoadTarget) owner).host;
                FullscreenActivityOnline activity = (FullscreenActivityOnline) host;
                ExecutorService executor = (ExecutorService) worker;
                try {
                    String filePath = FullscreenActivityOnline.saveBitmapToCache(activity, (Bitmap) bitmap, context);
                    Activity act = (Activity) context;
                    // The activity can finish while the write runs, so the dialog task is posted
                    // only if the activity is still alive.
                    if (!act.isDestroyed() && !act.isFinishing()) {
                        act.runOnUiThread(new OnlineOptionsDialogTask((ImageLoadTarget) owner, (Activity) context, context, filePath, 0));
                    }
                } catch (IOException e) {
                    // Only an IOException hides the overlay here, and in that case the dialog is
                    // never posted.
                    Log.e("TAG", "Error saving bitmap to cache", e);
                    activity.runOnUiThread(() -> activity.loadingOverlay.setVisibility(View.GONE));
                    return;
                } finally {
                    // Runs on every path, including the return above; shutdown lets this running
                    // task finish and stops the pool, which ImageLoadTarget creates once per
                    // bitmap.
                    executor.shutdown();
                }
                break;
            case 1:
                HostActivity host1 = ((ImageLoadTarget) owner).host;
                ViewPagerFullActivity activity1 = (ViewPagerFullActivity) host1;
                ExecutorService executor1 = (ExecutorService) worker;
                try {
                    String filePath1 = ViewPagerFullActivity.saveBitmapToCache(activity1, (Bitmap) bitmap, context);
                    Activity act1 = (Activity) context;
                    if (!act1.isDestroyed() && !act1.isFinishing()) {
                        act1.runOnUiThread(new OptionsDialogTask((ImageLoadTarget) owner, (Activity) context, context, filePath1, 0));
                    }
                } catch (IOException e) {
                    Log.e("TAG", "Error saving bitmap to cache", e);
                    activity1.runOnUiThread(() -> activity1.loadingLayout.setVisibility(View.GONE));
                    return;
                } finally {
                    executor1.shutdown();
                }
                break;
            case 2:
                String filePath = (String) owner;
                Bitmap bitmap = (Bitmap) this.bitmap;
                String result;
                File dest;

                try {
                    // Upscale smaller images before writing them out
                    if (bitmap.getWidth() < 2160 || bitmap.getHeight() < 4800) {
                        // If either side is short, the bitmap is resized to exactly 2160x4800 and
                        // the aspect ratio is ignored: 1080x1920 doubles both sides, and 3000x4000
                        // also changes because its height is under 4800.
                        bitmap = Bitmap.createScaledBitmap(bitmap, 2160, 4800, true);
                    }
                    File dir = new File(FileHelper.basePath + "/temp");
                    if (!dir.exists() && !dir.mkdirs()) {
                        Log.e("ImageFunctions", "Failed to create directories: " + dir.getAbsolutePath());
                        throw new IOException("Failed to create directories: " + dir.getAbsolutePath());
                    }
                    dest = new File(dir, filePath);
                    try {
                        // Files.newOutputStream needs API 26; both branches close the stream
                        // through try-with-resources.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try (OutputStream out = Files.newOutputStream(dest.toPath())) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                        } else {
                            try (OutputStream out = new FileOutputStream(dest)) {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            }
                        }
                        result = null;
                    } catch (Exception | OutOfMemoryError e) {
                        result = e.getMessage();
                    }
                } catch (Exception | OutOfMemoryError e) {
                    result = e.getMessage();
                    dest = null;
                }
                ((Activity) context).runOnUiThread(new BitmapSaveTask((WallpaperDialogFragment) worker, result, dest, context));
                break;
            default:
                WallpaperDialogFragment loadingDialog = (WallpaperDialogFragment) owner;
                // Dismissal depends only on n(); the outcome below is reported either way.
                boolean isFragmentActive = loadingDialog.n();
                if (isFragmentActive) {
                    loadingDialog.dismissDialog(true, false);
                }
                String result1 = (String) this.bitmap;
                // Success needs both a null message and a file; a failed write with the message
                // 'disk full' shows 'Failed: disk full'.
                if (result1 == null && worker != null) {

                    FileHelper.handleSavedFile(context, ((File) worker).getAbsolutePath());
                } else {
                    Toast.makeText(context, "Failed: " + result1, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }
}
