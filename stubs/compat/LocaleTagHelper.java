// Stand-in for androidx.core LocaleListCompat.forLanguageTags (compile-only).
package compat;

import android.os.LocaleList;

public final class LocaleTagHelper {

    /**
     * Returns a platform LocaleList, not a LocaleListCompat wrapper.
     */
    public static LocaleList forLanguageTag(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
