// Stand-in for androidx.core ActivityCompat.requestPermissions and the stored app-locale tag reader.
package core;

import android.app.Activity;
import android.content.Context;

public final class PermissionCompat {

    /**
     * No check here for null or empty permission names, which ActivityCompat rejects with
     * IllegalArgumentException.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** The app locale stored by the locale helper; none is stored here. */
    public static String getLanguageTag(Context context) {
        return "";
    }
}
