// Stand-in for Glide MultiModelLoaderFactory: only used as a parameter type here.
package u1;

public class y_2 {
}
