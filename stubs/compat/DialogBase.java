// Stand-in for androidx.appcompat AppCompatDialog: a framework Dialog without a title bar.
package compat;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class DialogBase extends Dialog {

    public DialogBase(Context context) {
        this(context, 0);
    }

    public DialogBase(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
