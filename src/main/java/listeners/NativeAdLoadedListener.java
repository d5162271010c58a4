package listeners;

import com.WelvaNex.V29_5G.activities.GoToContent;

import ads.ConsentHandler;
import consent.OnConsentInfoUpdateSuccessListener;

/**
 * GoToContent's consent success listener: hands the updated consent to ConsentHandler, which
 * starts the ads once they may be requested.
 */
public final class NativeAdLoadedListener implements OnConsentInfoUpdateSuccessListener {
    public final GoToContent activity;

    public NativeAdLoadedListener(GoToContent activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Each update builds a new ConsentHandler and passes it null.
        new ConsentHandler(activity).onConsentUpdated(null);
    }
}
