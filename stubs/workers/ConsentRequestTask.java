// Stand-in for the consent SDK's request task: no form is required, so the request succeeds and the success listener runs on the main thread.
package workers;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentFactory;
import consent.ConsentInformation;
import consent.ConsentManager;
import consent.OnConsentInfoUpdateFailureListener;
import consent.OnConsentInfoUpdateSuccessListener;

public final class ConsentRequestTask implements Runnable {
    public final ConsentManager manager;
    public final Activity activity;
    public final Object params;
    public final OnConsentInfoUpdateSuccessListener successListener;
    public final OnConsentInfoUpdateFailureListener failureListener;
    public final int kind;
    public final boolean debug;

    public ConsentRequestTask(ConsentManager manager, Activity activity, Object params,
                              OnConsentInfoUpdateSuccessListener successListener,
                              OnConsentInfoUpdateFailureListener failureListener, int kind, boolean debug) {
        this.manager = manager;
        this.activity = activity;
        this.params = params;
        this.successListener = successListener;
        this.failureListener = failureListener;
        this.kind = kind;
        this.debug = debug;
    }

    /**
     * Ignores params, kind and debug and never calls the failure listener, unlike the real SDK
     * task, which queries the consent server and can report failure.
     */
    @Override
    public void run() {
        ConsentInformation info = ((ConsentFactory) manager.factory).create();
        synchronized (info.lock) {
            info.requested = true;
        }
        new Handler(Looper.getMainLooper()).post(successListener::onConsentInfoUpdateSuccess);
    }
}
