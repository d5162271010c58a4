// Stand-in for Glide RequestManager: starts request builders for a context.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class RequestManager {
    public final b_2 l;
    public final Context m;
    public F1.e_2 defaultOptions;

    /**
     * The lifecycle and tree node are ignored, so requests are not paused or cleared with the
     * screen as in Glide.
     */
    public RequestManager(b_2 glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        this.l = glide;
        this.m = context;
    }

    // as(resourceClass)
    public l_2 i(Class resourceClass) {
        l_2 builder = new l_2(l, this, resourceClass, m);
        if (defaultOptions != null) {
            builder.F_4(defaultOptions);
        }
        return builder;
    }

    // asBitmap()
    public l_2 j() {
        return i(Bitmap.class);
    }

    // asDrawable()
    public l_2 k() {
        return i(Drawable.class);
    }

    public l_2 q(String string) {
        return k().Q(string);
    }

    public l_2 o(Uri uri) {
        return k().N(uri);
    }

    public l_2 n(Bitmap bitmap) {
        return k().M(bitmap);
    }

    public l_2 p(Integer resourceId) {
        return k().O(resourceId);
    }

    // setRequestOptions
    public void t(F1.e_2 options) {
        defaultOptions = (F1.e_2) options.c_3();
    }
}
