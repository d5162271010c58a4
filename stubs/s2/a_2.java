// Stand-in for the shrunk Material styleable arrays.
package s2;

public final class a_2 {
    public static final int[] r = {android.R.attr.textAppearance, android.R.attr.lineHeight, android.R.attr.lineHeight};
}
