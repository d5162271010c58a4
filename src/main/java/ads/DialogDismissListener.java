/*
 * Button listener that closes the AppDialog it was given when clicked; the stored kind makes no
 * difference to the result.
 */
package ads;

import android.view.View;

import compat.AppDialog;

/**
 * Click listener that dismisses its dialog; both kinds do the same.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int kind;
    public final AppDialog dialog;

    public DialogDismissListener(AppDialog appDialog, int i) {
        this.kind = i;
        // Holds the dialog for the listener's whole lifetime.
        this.dialog = appDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
