// Stand-in for androidx.appcompat's LocaleManager calls (compile-only): read and set the app locales.
package compat;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerHelper {

    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
