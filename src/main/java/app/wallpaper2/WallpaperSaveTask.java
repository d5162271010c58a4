/*
 * Scales a bitmap to a size preset, saves it as a maximum-quality JPEG in the download folder,
 * asks the media scanner to index it, and then posts a SaveResultToast to the UI thread. Every
 * exception and OutOfMemoryError is turned into a user-facing message, and a null message stands
 * for success. The work is blocking file I/O, and context must be an Activity because the result
 * goes through runOnUiThread.
 */
package app.wallpaper2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public final class WallpaperSaveTask implements Runnable {
    public final int variant;
    public final String sizePreset;
    public final Bitmap bitmap;
    public final String path;
    public final Context context;
    public final WallpaperDialogFragment fragment;

    public WallpaperSaveTask(String sizePreset, Bitmap bitmap, String path,
                             Context context, WallpaperDialogFragment fragment, int variant) {
        this.variant = variant;
        this.sizePreset = sizePreset;
        this.bitmap = bitmap;
        this.path = path;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        String errorMessage = null;
        try {
            // Resize for preset
            int width = 0, height = 0;
            // Matching ignores case; any other preset leaves both sizes at 0, which
            // createScaledBitmap rejects with an IllegalArgumentException that the catch below
            // reports.
            if ("4K".equalsIgnoreCase(sizePreset)) {
                width = 4320;
                height = 9100;
            } else if ("FULL HD+".equalsIgnoreCase(sizePreset)) {
                width = 2160;
                height = 4800;
            }
            // The copy is an immutable ARGB_8888 bitmap.
            Bitmap resized = Bitmap.createScaledBitmap(bitmap, width, height, true)
                    .copy(Bitmap.Config.ARGB_8888, false);

            // Keeps the text after the last slash: "wall/sea/blue.jpg" gives "blue.jpg", and a
            // path without a slash is used whole since lastIndexOf returns -1.
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            File storageDir = new File(FileHelper.downloadPath);

            // Failing here goes through the catch below, so the progress dialog closes with an
            // error toast.
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                Log.e("ImageFunctions",
                        "Failed to create directories: " + storageDir.getAbsolutePath());
                throw new IOException("Failed to create directories: " + storageDir.getAbsolutePath());
            }

            // An existing file with that name is overwritten.
            File file = new File(storageDir, fileName);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // API 26+ → Use Files.newOutputStream
                try (OutputStream stream = Files.newOutputStream(file.toPath())) {
                    // Maximum JPEG quality
                    resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
            } else {
                try (OutputStream stream = new FileOutputStream(file)) {
                    resized.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                }
            }
            // Let the media scanner index the saved file
            new MediaScanner(context.getApplicationContext(), file);
        } catch (OutOfMemoryError oom) {
            // Caught apart from Exception because Error is not an Exception; a 4K result alone
            // needs 4320 × 9100 × 4 bytes, about 157 MB.
            Log.e("ImageFunctions", "Out of memory while processing the bitmap", oom);
            errorMessage = "Not enough memory to process the image. Please try again.";
        } catch (Exception e) {
            Log.e("ImageFunctions", "Error occurred while saving the bitmap", e);
            errorMessage = "An error occurred while saving the image. Please try again.";
        }

        // Variant 0 pairs with toast variant 1, every other variant with toast variant 0
        ((Activity) context).runOnUiThread(
                new SaveResultToast(fragment, errorMessage, context, variant == 0 ? 1 : 0));
    }
}
