// Stand-in for the shrunk AdServices extension-version info.
package e0;

public final class a_2 {
    public static final a_2 a = new a_2();

    public int a() {
        return 0;
    }
}
