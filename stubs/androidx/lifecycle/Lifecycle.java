// Stand-in for androidx.lifecycle Lifecycle: a state holder that tells its observers when the state changes.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    /** Told the new state each time it changes. */
    public interface Observer {
        /**
         * androidx passes an Event, not a State.
         */
        void onStateChanged(LifecycleOwner owner, State state);
    }

    public abstract State getCurrentState();

    public abstract void addObserver(Observer observer);

    public abstract void removeObserver(Observer observer);
}
