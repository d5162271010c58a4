package ads;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

/**
 * Decodes the file at path and sets it as the wallpaper for the WallpaperManager flags. Failures are
 * reported through toasts posted to the main thread.
 */
public final class WallpaperSetTask implements Runnable {
    public final String path;
    public final WallpaperManager manager;
    public final int flags;
    public final Context context;

    public WallpaperSetTask(int i, WallpaperManager wallpaperManager, Context context2, String str) {
        this.path = str;
        this.manager = wallpaperManager;
        this.flags = i;
        this.context = context2;
    }

    @Override
    public final void run() {
        try {
            Bitmap decodeFile = BitmapFactory.decodeFile(path);
            // A missing or undecodable file produces kind 0's "unable" toast, and setBitmap is
            // never called.
            if (decodeFile == null || decodeFile.isRecycled()) {
                new Handler(Looper.getMainLooper()).post(new ToastTask(context, 0));
                return;
            }
            // Passing a null crop uses the whole bitmap. The bitmap is recycled only after a
            // successful set. An IOException skips the recycle and shows kind 1's toast.
            manager.setBitmap(decodeFile, null, true, flags);
            decodeFile.recycle();
        } catch (IOException unused) {
            new Handler(Looper.getMainLooper()).post(new ToastTask(context, 1));
        }
    }
}
