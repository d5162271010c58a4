// Stand-in for the shrunk Kotlin coroutine dispatcher type.
package z3;

public class d_2 {
}
