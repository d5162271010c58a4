// Stand-in for androidx.fragment.app DialogFragment: a fragment that shows the Dialog from O() and dismisses it.
package androidx.fragment.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
    public Dialog dialog;
    public boolean dismissed;

    /** onCreateDialog. */
    public Dialog O() {
        return new Dialog(J());
    }

    /** Adds this fragment to the manager and shows its dialog. */
    public void showWithTag(FragmentManager fragmentManager, String tag) {
        dismissed = false;
        // Shown at once; androidx commits a transaction and shows the dialog on start.
        fragmentManager.add(this, null, tag);
        dialog = O();
        dialog.setOnDismissListener(d -> dismissDialog(true, true));
        dialog.show();
    }

    /** Dismisses the dialog (unless it is already being dismissed) and removes this fragment. */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        Dialog current = dialog;
        if (current != null) {
            current.setOnDismissListener(null);
            if (!fromOnDismiss) {
                current.dismiss();
            }
        }
        if (manager != null) {
            manager.remove(this);
        }
    }

    @Override
    void onRemoved() {
        if (!dismissed) {
            dismissed = true;
            if (dialog != null) {
                dialog.setOnDismissListener(null);
                dialog.dismiss();
            }
        }
    }
}
