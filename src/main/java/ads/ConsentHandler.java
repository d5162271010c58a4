/*
 * Receives consent updates for GoToContent, logs any consent error, and starts ad setup on a
 * background thread when ads may be requested.
 */
package ads;

import android.util.Log;

import com.WelvaNex.V29_5G.activities.GoToContent;
import consent.LoadStatus;

public final class ConsentHandler {

    public final GoToContent activity;

    public ConsentHandler(GoToContent activity) {
        this.activity = activity;
    }

    public final void onConsentUpdated(LoadStatus loadAdError) {
        if (loadAdError != null) {
            Log.w("GoToContent", "Consent error: " + loadAdError.errorCode + " - " + loadAdError.message);
        }
        // Start ad setup once, as soon as ads may be requested
        if (activity.consentInfo.canRequestAds() && !activity.adRequested.getAndSet(true)) {
            // getAndSet returns the old flag, so repeated updates start AdSetupRunnable only once.
            new Thread(new AdSetupRunnable(activity, 0)).start();
        }
    }

}
