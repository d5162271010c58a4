// Stand-in for Lottie's network cache (compile-only: only WrapperHolder's unused parser names it).
package app.util;

import java.io.File;
import java.io.InputStream;

public final class d_2 {
    public File F() {
        return null;
    }

    public File G(String url, InputStream stream, c extension) {
        return null;
    }

    public static String B(String url, c extension, boolean temp) {
        return null;
    }
}
