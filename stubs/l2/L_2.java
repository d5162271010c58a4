// Stand-in for a shrunk gms wrapper of a u_2 value.
package l2;

public final class L_2 {
    public final u_2 value;

    public L_2(u_2 value) {
        this.value = value;
    }
}
