// Stand-in for androidx.profileinstaller ProfileInstaller.writeProfile (compile-only): there is no profile to install.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ProfileInstaller {
    public static final Object EMPTY_DIAGNOSTICS = new Object();

    /**
     * Empty here; AndroidX writes the app's bundled profile.
     */
    public static void writeProfile(Context context, Executor executor, Object callback, boolean force) {
    }
}
