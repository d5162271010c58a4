// Stand-in for androidx.activity's callback registration: the cancellable tying a back callback to its dispatcher and owner.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ads.BackCallbackState;
import callbacks.Action;

public final class y_2 implements Action, Lifecycle.Observer {
    public final OnBackPressedDispatcher dispatcher;
    public final BackCallbackState state;
    public boolean cancelled;

    public y_2(OnBackPressedDispatcher dispatcher, BackCallbackState state) {
        this.dispatcher = dispatcher;
        this.state = state;
    }

    /** The enabled flag changed; the dispatcher reads it when back is pressed, so nothing to do. */
    @Override
    public void run() {
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.State newState) {
        // Only destroy cancels; androidx cancels on stop, re-adds on start.
        if (newState == Lifecycle.State.DESTROYED) {
            cancel();
        }
    }

    public void cancel() {
        if (cancelled) {
            return;
        }
        cancelled = true;
        dispatcher.callbacks.remove(state);
        state.callbacks.remove(this);
        if (state.callback == this) {
            state.callback = null;
        }
    }
}
