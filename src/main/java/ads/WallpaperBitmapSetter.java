/*
 * Runnable that decodes the image file at imagePath and installs it with
 * WallpaperManager.setBitmap, using the given flags, and then recycles the bitmap. Failures are
 * reported by posting a TaskRunnable with kind 8 and a message to the main looper, so that message
 * is handled on the main thread.
 */
package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

import app.runnable.TaskRunnable;

import java.io.IOException;

public final class WallpaperBitmapSetter implements Runnable {
    public final ViewPagerFullActivity activity;
    public final String imagePath;
    public final WallpaperManager wallpaperManager;
    public final int flags;
    public final Context context;

    public WallpaperBitmapSetter(ViewPagerFullActivity activity, String imagePath, WallpaperManager wallpaperManager, int flags, Context context) {
        this.activity = activity;
        this.imagePath = imagePath;
        this.wallpaperManager = wallpaperManager;
        this.flags = flags;
        this.context = context;
    }

    @Override
    public final void run() {
        this.activity.getClass();

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // decodeFile returns null for a missing or undecodable file, which leads to the else
            // branch and the retry message.
            if (bitmap != null && !bitmap.isRecycled()) {
                // A null crop hint uses the whole bitmap, and true allows the wallpaper to be
                // backed up.
                wallpaperManager.setBitmap(bitmap, null, true, flags);
                bitmap.recycle();
            } else {
                (new Handler(Looper.getMainLooper())).post(new TaskRunnable(context, 8,"Unable to set wallpaper. Please try again."));
            }
        } catch (IOException e) {
            (new Handler(Looper.getMainLooper())).post(new TaskRunnable(context, 8, "An error occurred while setting the wallpaper."));
        }
    }
}
