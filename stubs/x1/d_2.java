// Stand-in for Glide BitmapTransformation: turns the decoded bitmap into the one that is shown.
package x1;

import android.graphics.Bitmap;

public abstract class d_2 {
    public abstract Bitmap transform(Bitmap source, int width, int height);
}
