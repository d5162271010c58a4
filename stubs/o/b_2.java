// Stand-in for AndroidX CardView's padding math (compile-only; app/util/AppHelpers).
package o;

public final class b_2 {
    private b_2() {
    }

    // Vertical padding for a padding size and corner radius.
    public static float a(float padding, float radius, boolean addCornerPadding) {
        // 0.3 stands where CardView uses 1 - cos 45°, about 0.293; radius 10 adds 3 instead of
        // 2.93.
        return addCornerPadding ? padding * 1.5f + 0.3f * radius : padding * 1.5f;
    }

    // Horizontal padding for a padding size and corner radius.
    public static float b(float padding, float radius, boolean addCornerPadding) {
        return addCornerPadding ? padding + 0.3f * radius : padding;
    }
}
