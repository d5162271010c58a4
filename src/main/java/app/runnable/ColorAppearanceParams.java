/*
 * Computes a fixed set of color-appearance viewing parameters once, when the class loads, and
 * exposes them as DEFAULT, an object of ten final fields. The static block reads a white point and
 * a matrix from b_2 and multiplies the white point by the matrix. It derives an adaptation degree
 * and a luminance factor from b_2.l(), then compresses the adapted white response into a single
 * achromatic white value. The constructor only stores the values it receives and recomputes
 * nothing.
 */
package app.runnable;

import D.b_2;

public final class ColorAppearanceParams {
    public static final ColorAppearanceParams DEFAULT;

    static {
        float[] whitePoint = b_2.c_2;
        float surround = 1.0F;
        float rgbD[] = new float[3];
        float n_c = 0.9F;
        // 63.66197723675813 is 200 / pi
        float l = (float) (b_2.l() * 63.66197723675813 / (double)100.0F);
        float[][] matrix = b_2.a;
        float[] row0 = matrix[0];

        // rW, rW2 and rW3 are the matrix times the white point, one row each, so the matrix needs
        // three rows of three entries and the white point needs three entries.
        float rW = row0[0] * whitePoint[0] + row0[1] * whitePoint[1] + row0[2] * whitePoint[2];
        float[] row1 = matrix[1];
        float rW2 = row1[0] * whitePoint[0] + row1[1] * whitePoint[1] + row1[2] * whitePoint[2];
        float[] row2 = matrix[2];
        float rW3 = row2[0] * whitePoint[0] + row2[1] * whitePoint[1] + row2[2] * whitePoint[2];

        float aC = surround;
        // surround is fixed at 1.0, which is at least 0.9, so nC is always 0.69 here.
        float nC = (aC >= n_c ? 0.69F : 0.655F);
        float fF = 1.0F - (float) Math.exp((-l - 42.0F) / 92.0F) * 0.2777778F;
        // degree of adaptation, clamped to [0, 1]
        float dFt = fF * aC;
        if ((double)dFt > 1.0D) {
            dFt = 1.0F;
        } else if ((double)dFt < 0.0D) {

            dFt = 0.0F;
        }
        // With aC equal to 1, each factor is dFt * 100 / rW + (1 - dFt). For example, full
        // adaptation (dFt = 1) gives 100 / rW and none (dFt = 0) gives 1.
        rgbD[0] = 100.0F / rW * dFt + aC - dFt;
        rgbD[1] = 100.0F / rW2 * dFt + aC - dFt;
        rgbD[2] = 100.0F / rW3 * dFt + aC - dFt;
        // k and k4 shrink toward 0 as l grows; at l = 0, k and k4 are both 1 and fl comes out as
        // 0.
        float k = 1.0F / (l * 5.0F + 1.0F);
        float k4 = k * k * k * k;
        float fl = k4 * l + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0D * l);
        float n = (float) (b_2.l() / (double)whitePoint[1]);
        float nB = (float) Math.sqrt((double)n) + 1.48F;
        float z = 0.725F / (float) Math.pow((double)n, 0.2D);
        float mA = rgbD[0];
        // Each channel's adapted white response is raised to 0.42 and then squashed by p * 400 /
        // (p + 27.13); for example, p = 27.13 gives 200.
        float pr = (float) Math.pow(mA * fl * rW / 100.0D, 0.42D);
        float mB = rgbD[1];
        float pg = (float) Math.pow(mB * fl * rW2 / 100.0D, 0.42D);
        float mC = rgbD[2];
        float pb = (float) Math.pow(mC * fl * rW3 / 100.0D, 0.42D);
        float rgbA[] = new float[3];
        rgbA[0] = pr * 400.0F / (pr + 27.13F);
        rgbA[1] = pg * 400.0F / (pg + 27.13F);
        rgbA[2] = pb * 400.0F / (pb + 27.13F);
        float aW = z * (rgbA[0] * 2.0F + rgbA[1] + rgbA[2] * 0.05F);
        // The argument order maps n to backgroundRatio, z to both impact and chromaticInduction,
        // nC to surroundFactor, surround to discountFactor and nB to nbb.
        DEFAULT = new ColorAppearanceParams(n, aW, z, z, nC, surround, rgbD, fl, (float) Math.pow((double)fl, 0.25D), nB);
    }

    public final float awBrightness;
    public final float backgroundRatio;
    public final float chromaticInduction;
    public final float discountFactor;
    public final float fourthRootFL;
    public final float impact;
    public final float luminanceFL;
    public final float nbb;
    public final float[] rgbFactors;
    public final float surroundFactor;

    public ColorAppearanceParams(float backgroundRatio, float awBrightness, float impact, float chromaticInduction, float surroundFactor, float discountFactor, float[] rgbFactors, float luminanceFL, float fourthRootFL, float nbb){
        this.backgroundRatio = backgroundRatio;
        this.awBrightness = awBrightness;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        // The array is stored as given, not copied, so writes to it are seen through every holder,
        // DEFAULT included.
        this.rgbFactors = rgbFactors;
        this.luminanceFL = luminanceFL;
        this.fourthRootFL = fourthRootFL;
        this.nbb = nbb;
    }

}
