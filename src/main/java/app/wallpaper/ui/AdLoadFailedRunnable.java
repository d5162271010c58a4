/*
 * Reacts to a failed native ad load by logging the error message and emptying and hiding the frame
 * that would have held the ad. The frame is looked up inside a weakly held root view, and kind
 * chooses between the imgAd and topnativeAd ids, so the same class serves both ad screens.
 */
package app.wallpaper.ui;

import com.WelvaNex.V29_5G.R;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

public final class AdLoadFailedRunnable implements Runnable {
    public final LoadAdError error;
    /**
     * Must hold a View or nothing, since run casts whatever it holds to View before the lookup.
     */
    public final WeakReference containerRef;
    public final int kind; // 0 = wallpaper list ad container, otherwise the top native ad container

    public AdLoadFailedRunnable(
            LoadAdError error,
            WeakReference containerRef,
            int kind
    ) {
        this.error = error;
        this.containerRef = containerRef;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // error must be non-null, because its message is read before the container is
                // looked up.
                Log.e("AdLoader", "Failed to load ad: " + error.getMessage());

                // A view that is gone leaves no container to hide.
                View root = (View) containerRef.get();
                FrameLayout adContainer = root == null ? null : root.findViewById(R.id.imgAd);
                if (adContainer != null) {
                    // Both branches end with the frame GONE and empty; the ad binding code in
                    // MultiTaskRunnable sets it VISIBLE again when it adds a view.
                    adContainer.setVisibility(View.GONE);
                    adContainer.removeAllViews();
                }
                break;
            }

            default: {
                Log.e("AdLoader", "Failed to load ad: " + error.getMessage());

                View root = (View) containerRef.get();
                FrameLayout adContainer = root == null ? null : root.findViewById(R.id.topnativeAd);
                if (adContainer != null) {
                    adContainer.removeAllViews();
                    adContainer.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
