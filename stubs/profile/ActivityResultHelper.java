// Stand-in for androidx.profileinstaller ProfileInstaller.writeProfile (compile-only): there is no profile to install.
package profile;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ActivityResultHelper {
    public static final Object DEFAULT_CALLBACK = new Object();

    public static void launch(Context context, Executor executor, Object callback, boolean force) {
    }
}
