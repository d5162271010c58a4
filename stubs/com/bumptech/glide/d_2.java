// Stand-in for Glide AppGlideModule (base of the app's module) and the shrunk activity-transition helper.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public abstract class d_2 {
    // applyOptions: the module may set builder fields; nothing reads them here.
    public void c(Context context, e_2 builder) {
    }

    // Before going back: the closing screen slides out.
    public static void a(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    // Right after startActivity: the new screen fades in.
    public static void b(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
