// Stand-in for the shrunk Kotlin coroutine scope builders: plain bodies.
package w3;

public final class r_2 {
    public static Object a(Object context) {
        return context;
    }

    /**
     * Never runs the block, whereas a Kotlin coroutine builder starts it.
     */
    public static Object b(Object scope, Object block) {
        return null;
    }
}
