// Stand-in for Glide UriLoader: holds its local-Uri fetcher factory.
package u1;

public final class D_2 implements s_2 {
    public final C_2 factory;

    public D_2(C_2 factory) {
        this.factory = factory;
    }
}
