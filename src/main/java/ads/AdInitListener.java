/*
 * Receives the Mobile Ads SDK initialization result for a GoToContent activity, logs each
 * mediation adapter's description and latency, and then schedules interstitial loading on the
 * activity's UI thread.
 */
package ads;

import android.util.Log;

import com.WelvaNex.V29_5G.activities.GoToContent;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final GoToContent activity;

    public AdInitListener(GoToContent activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        // One debug line per adapter; an empty status map logs nothing and loading still proceeds.
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            AdapterStatus state = entry.getValue();
            Log.d("GoToContent", String.format(
                    "Adapter: %s, Description: %s, Latency: %d",
                    entry.getKey(),
                    state.getDescription(),
                    state.getLatency()));
        }
        // Mode 1 selects the interstitial-loading branch of AdSetupRunnable, and runOnUiThread
        // keeps those loads on the main thread.
        activity.runOnUiThread(new AdSetupRunnable(activity, 1));
    }
}
