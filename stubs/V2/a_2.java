// Stand-in for a shrunk Guava ListenableFuture type returned by TopicsClient.getTopics.
package V2;

/**
 * No methods, unlike Guava's ListenableFuture.
 */
public interface a_2 {
}
