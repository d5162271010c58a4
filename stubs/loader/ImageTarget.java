// Stand-in for Glide CustomTarget: receives a loaded resource or the failure, at an optional size.
package loader;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget {
    // Requested size; 0 means the source size.
    public final int width;
    public final int height;

    public ImageTarget() {
        this(0, 0);
    }

    /**
     * No size check here; Glide CustomTarget throws IllegalArgumentException unless each size is
     * positive or SIZE_ORIGINAL.
     */
    public ImageTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract void onBitmapReady(Object resource);

    public abstract void onLoadFailed(Drawable errorDrawable);
}
