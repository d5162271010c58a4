// Stand-in for androidx.core LocaleListCompat (compile-only): a wrapped LocaleList, EMPTY when none.
package locale;

import android.os.LocaleList;

public final class LocaleListHolder {
    public static final LocaleListHolder EMPTY = new LocaleListHolder(new LocaleListWrapper(LocaleList.getEmptyLocaleList()));

    public final LocaleListWrapper wrapper;

    public LocaleListHolder(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
