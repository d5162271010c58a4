// Stand-in for a shrunk Glide request-listener type: only used as a set element type.
package A3;

/**
 * Empty here; Glide's RequestListener declares load-failed and resource-ready callbacks.
 */
public interface O_2 {
}
