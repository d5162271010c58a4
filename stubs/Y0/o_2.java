// Stand-in for Lottie's LottieCompositionFactory: no parser here, every parse reports an error result.
package Y0;

import android.content.Context;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public final class o_2 {
    /**
     * Never parses, unlike Lottie: always errors.
     */
    public static C_2 g(Context context, ZipInputStream inputStream, String cacheKey) {
        return new C_2(null, new UnsupportedOperationException("Lottie compositions are not parsed"));
    }

    public static C_2 d(InputStream inputStream, String cacheKey) {
        return new C_2(null, new UnsupportedOperationException("Lottie compositions are not parsed"));
    }
}
