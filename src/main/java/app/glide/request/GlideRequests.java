/*
 * RequestManager subclass whose request builders are DrawableRequestBuilder instances. i builds
 * one from the inherited fields l and m and the given resource class, and k asks i for Drawable.
 * The other builder methods call super and cast the result. Any option set passed to t reaches
 * super.t as an ImageRequestOptions.
 */
package app.glide.request;

import F1.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.l_2;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;

public final class GlideRequests extends RequestManager {
    public GlideRequests(com.bumptech.glide.b_2 glide, Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public final l_2 i(Class resourceClass) {
        return new DrawableRequestBuilder(l, this, resourceClass, m);
    }

    @Override
    public final l_2 j() {
        return (DrawableRequestBuilder) super.j();
    }

    @Override
    public final l_2 k() {
        return (DrawableRequestBuilder) i(Drawable.class);
    }

    @Override
    public final l_2 q(String string) {
        return (DrawableRequestBuilder) super.q(string);
    }

    @Override
    public final l_2 o(Uri uri) {
        return (DrawableRequestBuilder) super.o(uri);
    }

    @Override
    public final l_2 n(Bitmap bitmap) {
        return (DrawableRequestBuilder) super.n(bitmap);
    }

    @Override
    public final l_2 p(Integer integer) {
        return (DrawableRequestBuilder) super.p(integer);
    }

    // Options of another type are first copied into an ImageRequestOptions.
    @Override
    public final void t(e_2 options) {
        if (options instanceof ImageRequestOptions) {
            super.t(options);
        } else {
            // Both branches pass super.t an ImageRequestOptions: the first passes the same
            // instance, and the second passes a new one.
            super.t(new ImageRequestOptions().withOptions(options));
        }
    }
}
