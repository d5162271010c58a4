// Stand-in for a shrunk gms precondition helper.
package l2;

public final class w_2 {
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
