// Stand-in for the Mobile Ads MediaContent: the main image of a native ad.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {
    public final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }

    public Drawable getMainImage() {
        return mainImage;
    }
}
