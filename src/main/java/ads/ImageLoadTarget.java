/*
 * Receives a bitmap loaded at width w and height h for the wallpaper screens. It hands the bitmap
 * to a BitmapSaveTask on a fresh cached thread pool, which writes it to cache and opens the
 * options dialog. On failure, or when the bitmap is recycled, it only hides the loading view. Kind
 * 0 serves FullscreenActivityOnline and any other value serves ViewPagerFullActivity.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.WelvaNex.V29_5G.activities.FullscreenActivityOnline;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;
import host.HostActivity;
import loader.ImageTarget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoadTarget extends ImageTarget {

    public final HostActivity host;
    public final Context context;
    public final int kind;

    public ImageLoadTarget(HostActivity host, int w, int h, Context context, int kind) {
        super(w, h);
        this.kind = kind;
        this.host = host;
        this.context = context;
    }

    @Override
    public final void onLoadFailed(Drawable d) {
        switch (kind) {
            case 0: {
                Activity act = (Activity) context;
                // Only kind 0 checks that the activity is still alive before touching its overlay.
                if (!act.isDestroyed() && !act.isFinishing()) {
                    ((FullscreenActivityOnline) host).loadingOverlay.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                ((ViewPagerFullActivity) host).loadingLayout.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onBitmapReady(Object obj) {
        switch (kind) {
            case 0: {
                Bitmap bmp = (Bitmap) obj;
                // A recycled bitmap cannot be compressed, so it is rejected before any thread is
                // started.
                if (bmp.isRecycled()) {
                    Log.e("TAG", "Bitmap is invalid or already recycled");
                    ((FullscreenActivityOnline) host).loadingOverlay.setVisibility(View.GONE);
                    return;
                }
                ExecutorService cachedExecutor = Executors.newCachedThreadPool();
                // The pool itself is passed in and the task shuts it down in its finally block, so
                // each bitmap gets one pool that ends after the save.
                cachedExecutor.execute(
                    new BitmapSaveTask(this, bmp, context, cachedExecutor, 0)
                );
                return;
            }
            default: {
                Bitmap bmp1 = (Bitmap) obj;
                if (bmp1.isRecycled()) {
                    Log.e("TAG", "Bitmap is invalid or already recycled");
                    ((ViewPagerFullActivity) host).loadingLayout.setVisibility(View.GONE);
                    return;
                }
                ExecutorService cachedExecutor1 = Executors.newCachedThreadPool();
                cachedExecutor1.execute(
                    new BitmapSaveTask(this, bmp1, context, cachedExecutor1, 1)
                );
            }
        }
    }
}
