// Stand-in for androidx.appcompat AlertDialog: a dialog whose content is the builder's custom view.
package compat;

import android.content.Context;

public class AppDialog extends DialogBase {
    public final AlertParams params;

    public AppDialog(Context context, AlertParams params) {
        super(context);
        this.params = params;
        if (params.view != null) {
            setContentView(params.view);
        }
        setCancelable(params.cancelable);
        setCanceledOnTouchOutside(params.cancelable);
    }
}
