// Stand-in for Glide's internal disk-cache factory (shrunk into this package): holds its size; nothing is cached.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class I0_2 {
    public final Context context;
    public final long maxSizeBytes;

    public I0_2(Context context, long maxSizeBytes) {
        this.context = context;
        this.maxSizeBytes = maxSizeBytes;
    }
}
