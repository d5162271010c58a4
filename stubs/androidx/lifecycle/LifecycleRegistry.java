// Stand-in for androidx.lifecycle LifecycleRegistry: the lifecycle an owner moves by hand; field c is the current state.
package androidx.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;
    public final LifecycleOwner owner;
    public final CopyOnWriteArrayList<Lifecycle.Observer> observers = new CopyOnWriteArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return c;
    }

    /** Moves to the state and tells every observer; a destroyed lifecycle stays destroyed. */
    public void setCurrentState(Lifecycle.State state) {
        if (c == state || c == Lifecycle.State.DESTROYED) {
            return;
        }
        // Jumps in one step; androidx steps through each state between.
        c = state;
        for (Lifecycle.Observer observer : observers) {
            observer.onStateChanged(owner, state);
        }
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(Lifecycle.Observer observer) {
        if (c != Lifecycle.State.DESTROYED) {
            observers.addIfAbsent(observer);
        }
    }

    @Override
    public void removeObserver(Lifecycle.Observer observer) {
        observers.remove(observer);
    }
}
