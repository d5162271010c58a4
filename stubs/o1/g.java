// Stand-in for Glide Option: a named request option key.
package o1;

public final class g {
    public final String name;

    public g(String name) {
        this.name = name;
    }
}
