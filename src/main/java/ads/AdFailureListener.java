/*
 * Ad listener tied to CategoryListingActivity: when an ad fails to load, it passes itself and the
 * LoadAdError to a TaskRunnable of kind 3, which runs on the activity's UI thread.
 */
package ads;

import com.WelvaNex.V29_5G.activities.CategoryListingActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.runnable.TaskRunnable;

public final class AdFailureListener extends AdListener {
    public final CategoryListingActivity activity;

    public AdFailureListener(CategoryListingActivity categoryListingActivity) {
        this.activity = categoryListingActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.activity.runOnUiThread(new TaskRunnable(this, 3, loadAdError));
    }
}
