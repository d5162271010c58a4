// Stand-in for the shrunk Gson JsonIOException.
package W2;

/**
 * Unlike Gson's, extends RuntimeException directly.
 */
public final class g extends RuntimeException {
    public g(String message) {
        super(message);
    }
}
