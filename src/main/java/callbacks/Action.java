package callbacks;

/**
 * A deferred action with no arguments; back callbacks run it to tell their dispatcher that their
 * enabled state changed.
 */
public interface Action {
    /**
     * It takes and returns nothing, so any state it needs comes from the implementing object.
     */
    void run();
}
