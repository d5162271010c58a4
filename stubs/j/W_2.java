// Stand-in for an androidx.appcompat.widget callback interface (compile-only): no members are called through it.
package j;

public interface W_2 {
}
