// Stand-in for a shrunk gms wrapper built from an l2.b_2.
package l2;

public final class c {
    public final b_2 holder;

    public c(b_2 holder) {
        this.holder = holder;
    }
}
