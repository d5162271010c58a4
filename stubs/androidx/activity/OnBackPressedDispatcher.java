// Stand-in for androidx.activity OnBackPressedDispatcher: back goes to the last enabled callback, else to the fallback.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

import ads.BackCallbackState;

public final class OnBackPressedDispatcher {
    public final Runnable fallback;
    public final CopyOnWriteArrayList<BackCallbackState> callbacks = new CopyOnWriteArrayList<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * Registers the callback while the owner lives; it is removed when the owner's lifecycle is
     * destroyed. Nothing is added for an owner that is already destroyed.
     */
    public void addCallback(LifecycleOwner owner, BackCallbackState cb) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        y_2 registration = new y_2(this, cb);
        cb.callbacks.add(registration);
        cb.callback = registration;
        // Added now and kept till destroy; androidx adds it on start, removes it on stop.
        callbacks.add(cb);
        lifecycle.addObserver(registration);
    }

    public boolean hasEnabledCallbacks() {
        for (BackCallbackState cb : callbacks) {
            if (cb.enabled) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallbackState cb = callbacks.get(i);
            if (cb.enabled) {
                cb.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
