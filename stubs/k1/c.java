// Stand-in for the shrunk Lottie logger: debug, warning and error lines go to Log.
package k1;

import android.util.Log;

public final class c {
    public static void a() {
    }

    public static void b(String message) {
        Log.w("LOTTIE", message);
    }

    public static void c(String message, Throwable error) {
        Log.e("LOTTIE", message, error);
    }
}
