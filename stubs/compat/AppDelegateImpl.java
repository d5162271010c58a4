// Stand-in for androidx.appcompat AppCompatDelegateImpl (compile-only): a delegate bound to a context.
package compat;

import android.content.Context;

public class AppDelegateImpl extends AppDelegate {
    public Context context;

    public AppDelegateImpl(Context context) {
        this.context = context;
    }
}
