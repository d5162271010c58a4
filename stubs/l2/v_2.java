// Stand-in for a shrunk gms holder of the shared u_2 value.
package l2;

public final class v_2 {
    public static final u_2 b = new u_2();
}
