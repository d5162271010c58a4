package callbacks;

import consent.LoadStatus;

/**
 * Callback interface for consuming load status results.
 */
public interface ConsumerCallback {
    /**
     * Receives a LoadStatus result.
     */
    void accept(LoadStatus status);
}
