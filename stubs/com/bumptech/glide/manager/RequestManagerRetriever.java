// Stand-in for Glide RequestManagerRetriever: hands out a request manager for a context or activity.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.b_2;

public final class RequestManagerRetriever {
    public final b_2 glide;

    public RequestManagerRetriever(b_2 glide) {
        this.glide = glide;
    }

    // get(Context)
    public RequestManager b(Context context) {
        // The context is not checked here, unlike Glide, which throws on a null context.
        return new RequestManager(glide, null, null, context);
    }

    // get(Activity); deliveries to a destroyed activity are dropped.
    public RequestManager c(Context activity) {
        return new RequestManager(glide, null, null, activity);
    }
}
