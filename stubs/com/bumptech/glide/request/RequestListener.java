// Stand-in for Glide RequestListener: told on the main thread when a load succeeds or fails.
package com.bumptech.glide.request;

public interface RequestListener {
    // Returning true means the listener handled the failure and the target is not told.
    boolean onLoadFailed(Exception error, Object model);

    // Returning true means the listener handled the resource and the target is not given it.
    boolean onResourceReady(Object resource, Object model);
}
