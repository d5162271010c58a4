// Stand-in for shrunk Material/gms helpers: theme check, SafeParcel writers, future wrapper; plain bodies.
package e2;

import android.content.Context;
import android.os.Parcel;

public final class a_2 {
    public static boolean J(Context context, int attr, boolean defaultValue) {
        return defaultValue;
    }

    public static int f0(Parcel dest, int id) {
        return dest.dataPosition();
    }

    public static void a0(Parcel dest, int id, String value) {
    }

    public static void h0(Parcel dest, int id, int size) {
    }

    public static void g0(Parcel dest, int start) {
    }

    public static V2.a_2 d(Object deferred) {
        return null;
    }
}
