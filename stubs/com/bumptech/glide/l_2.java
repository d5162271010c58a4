// Stand-in for Glide RequestBuilder: holds model, size and listeners; K/J start the background load.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

import loader.ImageTarget;

public class l_2 extends F1.a_2 {
    public final b_2 glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;
    public ArrayList<RequestListener> listeners = new ArrayList<>();

    public l_2(b_2 glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    // apply(options)
    public l_2 F_4(F1.a_2 options) {
        mergeFrom(options);
        return this;
    }

    // clone()
    public l_2 I_4() {
        l_2 copy = (l_2) super.c_3();
        copy.listeners = new ArrayList<>(listeners);
        return copy;
    }

    // load(Object)
    public l_2 R(Object model) {
        this.model = model;
        return this;
    }

    public l_2 Q(String string) {
        return R(string);
    }

    public l_2 P(Object model) {
        return R(model);
    }

    public l_2 N(Uri uri) {
        return R(uri);
    }

    public l_2 O(Integer resourceId) {
        return R(resourceId);
    }

    public l_2 M(Bitmap bitmap) {
        return R(bitmap);
    }

    // addListener
    public l_2 E(RequestListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    // listener: replaces the listeners
    public l_2 L(RequestListener listener) {
        listeners.clear();
        return E(listener);
    }

    // into(ImageView)
    public void K(ImageView view) {
        // This stub checks neither the thread nor the view, unlike Glide, whose into(ImageView)
        // throws off the main thread or on a null view.
        LoadJob job = new LoadJob(this, overrideWidth, overrideHeight, view, null);
        synchronized (glide.viewRequests) {
            // A view reused for another image is cleared, as Glide does, so it never shows the old image;
            // the same image again stays (Glide gives it from its memory cache at once).
            Object[] previous = (Object[]) glide.viewRequests.put(view, job.token);
            if (previous != null && !java.util.Objects.equals(previous[0], model)) {
                view.setImageDrawable(null);
            }
        }
        glide.submit(job);
    }

    // into(target, listener-less, options): the target's size is used when p(w, h) was not set.
    public void J(ImageTarget target, F1.a_2 options) {
        l_2 request = this;
        if (options != null && options != this) {
            request = I_4();
            request.mergeFrom(options);
        }
        int width = request.overrideWidth;
        int height = request.overrideHeight;
        if ((width <= 0 || height <= 0) && target.width > 0 && target.height > 0) {
            width = target.width;
            height = target.height;
        }
        glide.submit(new LoadJob(request, width, height, null, target));
    }
}
