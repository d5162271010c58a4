// Stand-in for a shrunk gms Feature key: a named key.
package W1;

public final class d_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }
}
