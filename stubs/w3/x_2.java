// Stand-in for the shrunk Kotlin Dispatchers holder.
package w3;

public final class x_2 {
    public static final z3.d_2 a = new z3.d_2();
}
