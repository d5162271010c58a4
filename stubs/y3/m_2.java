// Stand-in for a shrunk Kotlin coroutine context element.
package y3;

public final class m_2 {
    public static final m_2 a = new m_2();
}
