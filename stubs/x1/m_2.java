// Stand-in for Glide DownsampleStrategy: strategy values and the option key they are stored under.
package x1;

public class m_2 {
    public static final o1.g g_2 = new o1.g("DownsampleStrategy");
}
