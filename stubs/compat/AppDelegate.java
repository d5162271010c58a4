// Stand-in for androidx.appcompat AppCompatDelegate (compile-only): the live delegates and the requested app locales.
package compat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import locale.LocaleListHolder;

public abstract class AppDelegate {
    public static final ArrayList<WeakReference<AppDelegate>> activeDelegates = new ArrayList<>();
    public static LocaleListHolder requestedLocales;
    public static boolean localesChecked;
}
