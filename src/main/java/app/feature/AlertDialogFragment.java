/*
 * Supplies the dialog for a platform DialogFragment: a preset alertDialog is returned as is,
 * otherwise an empty AlertDialog built from the host Activity is created once and kept in
 * fallbackDialog. Cancel events are forwarded to cancelListener when one is set.
 */
package app.feature;

import java.util.Objects;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlertDialogFragment
        extends DialogFragment
{
    @Nullable
    public AlertDialog alertDialog;

    public AlertDialog fallbackDialog;

    public AlertDialogFragment() {}

    public AlertDialogFragment(int ignored) {}

    @Override
    @NonNull
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        var ad = this.alertDialog;
        if (ad == null)
        {
            // Without a preset dialog the fragment stops showing one, but a placeholder is still
            // returned because the method must not return null.
            setShowsDialog(false);
            if (fallbackDialog == null)
            {
                Activity ac = getActivity();
                Objects.requireNonNull(ac, "null reference");
                fallbackDialog = new AlertDialog.Builder(ac).create();
            }
            ad = fallbackDialog;
        }
        return ad;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialog) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;

        if (onCancelListener != null)
            onCancelListener.onCancel(dialog);
    }

    public DialogInterface.OnCancelListener cancelListener;
}
