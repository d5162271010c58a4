// Stand-in for Glide DiskCacheStrategy: the strategy constants (nothing is cached here).
package q1;

public final class k_2 {
    public static final k_2 a = new k_2();
    public static final k_2 b = new k_2();
    public static final k_2 c = new k_2();
    public static final k_2 d = new k_2();
}
