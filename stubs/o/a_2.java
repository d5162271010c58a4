// Stand-in for AndroidX CardView's rounded shadow drawable (compile-only; app/util/AppHelpers): radius, padding and flags.
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class a_2 extends Drawable {
    // Corner radius.
    public float a;
    // Padding (shadow size).
    public float e;
    // useCompatPadding.
    public boolean f;
    // preventCornerOverlap.
    public boolean g;

    // Recomputes the shape for bounds (null = current bounds).
    public void b(Rect bounds) {
    }

    /**
     * Draws nothing here; CardView's rounded drawables paint the card background.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
