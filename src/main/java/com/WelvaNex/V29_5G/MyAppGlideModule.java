/*
 * Overrides one Glide module hook to assign builder field i a new I0_2 built from the context and
 * 1048576000.
 */
package com.WelvaNex.V29_5G;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.I0_2;

public class MyAppGlideModule extends d_2 {
    @Override
    public final void c(Context context, e_2 builder) {
        builder.i = new I0_2(context, 1048576000);
    }
}
