// Stand-in for a shrunk color/typeface helper: CAM16 viewing-condition constants, plus callbacks with plain bodies.
package D;

import android.graphics.Typeface;

public class b_2 {
    /** D65 white point (XYZ). */
    public static final float[] c_2 = {95.047f, 100.0f, 108.883f};
    /** XYZ to cone-response matrix. */
    public static final float[][] a = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Background luminance Y for L* 50. */
    public static double l() {
        return 18.418651851244416;
    }

    public void g(int reason) {
    }

    public void h(Typeface typeface) {
    }
}
