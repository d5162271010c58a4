// Stand-in for a library load-result type passed to callbacks.ValueCallback.
package result;

public class LoadResult {
}
