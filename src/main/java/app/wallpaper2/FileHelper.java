package app.wallpaper2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Executors;

import ads.BitmapSaveTask;
import host.HostActivity;

/**
 * Where the app writes images, and the two ends of a share: saving a local image first and
 * sending a saved file.
 */
public final class FileHelper {
    /**
     * The paths below are resolved once, when the class loads.
     */
    public static final String FOLDER_NAME = "V29 Wallpapers";
    /** Shares are written to basePath/temp before they are sent. */
    public static final String basePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER_NAME).getAbsolutePath();
    /** Downloads land in the public download folder. */
    public static final String downloadPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER_NAME).getAbsolutePath();

    private FileHelper() {
    }

    /**
     * Decodes a local image (a path or a content/file Uri) and saves it for sharing the same way
     * a downloaded one is saved.
     */
    public static void saveImage(HostActivity activity, String imageUrl) {
        Bitmap bitmap;
        // A colon marks a Uri such as content: or file:. Anything else is read as a plain path.
        try (InputStream in = imageUrl.contains(":")
                ? activity.getContentResolver().openInputStream(Uri.parse(imageUrl))
                : new java.io.FileInputStream(imageUrl)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            bitmap = null;
        }
        if (bitmap == null) {
            Toast.makeText(activity, "Failed: cannot read " + imageUrl, Toast.LENGTH_SHORT).show();
            return;
        }
        WallpaperDialogFragment dialog = new WallpaperDialogFragment();
        dialog.showWithTag(activity.fragmentManager(), "loadingDialog");
        // The name is the text after the last slash. For example, "photo.png" is saved as
        // "photo.png.jpg", and "a.jpg" keeps its name.
        String name = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        // Saving runs off the main thread, and the dialog is shown first so it covers the save.
        Executors.newSingleThreadExecutor().execute(new BitmapSaveTask(bitmap, name.endsWith(".jpg") ? name : name + ".jpg", activity, dialog));
    }

    /**
     * Sends a saved image file through the system share sheet.
     */
    public static void handleSavedFile(Context context, String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // The JPEG type matches the .jpg names that saveImage writes.
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(share, "Share wallpaper");
        // NEW_TASK lets a context that is not an activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "No app available to share", Toast.LENGTH_SHORT).show();
        }
    }
}
