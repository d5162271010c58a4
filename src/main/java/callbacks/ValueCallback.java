package callbacks;

import result.LoadResult;

/**
 * Callback interface for consuming load results.
 */
public interface ValueCallback {
    /**
     * Receives a LoadResult result.
     */
    void accept(LoadResult result);
}
