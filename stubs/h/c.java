// Stand-in for androidx.appcompat.view ContextThemeWrapper (compile-only): a context with a theme overlay; a is the theme id.
package h;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c extends ContextThemeWrapper {
    public final int a;

    public c(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
