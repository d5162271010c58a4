// Stand-in for androidx.core LocaleListPlatformWrapper (compile-only): holds a platform LocaleList.
package locale;

import android.os.LocaleList;

public final class LocaleListWrapper {
    public final LocaleList list;

    public LocaleListWrapper(LocaleList list) {
        this.list = list;
    }
}
