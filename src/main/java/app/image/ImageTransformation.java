/*
 * Draws the source into a new ARGB bitmap of the requested size through a shader, so only pixels
 * inside the rounded rectangle are painted.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import x1.d_2;

/**
 * Rounds the corners of the bitmap (radius a tenth of its shorter side).
 */
public final class ImageTransformation extends d_2 {
    @Override
    public final Bitmap transform(Bitmap source, int width, int height) {
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader is not scaled, so the source's top-left area fills the output, and CLAMP
        // repeats edge pixels if the output is larger.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A 400 by 300 output gives a radius of 30.
        float radius = Math.min(width, height) / 10f;
        new Canvas(output).drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return output;
    }
}
