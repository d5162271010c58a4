/*
 * Handles clicks on a dialog's buttons for a GoToContent activity. Mode 0 dismisses the dialog and
 * finishes the activity. Any other mode dismisses it and opens this app's store listing, using the
 * package name to build the link.
 */
package ads;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.WelvaNex.V29_5G.activities.GoToContent;

public final class DialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public final GoToContent activity;

    public DialogClickListener(GoToContent context, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            default:
                // The dialog is dismissed before any launch, so it is gone whether or not the
                // store link opens.
                dialog.dismiss();
                try {
                    // The market: scheme is tried first; if no app handles it, the same listing is
                    // opened as an https link.
                    activity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" +
                                            activity.getPackageName()))

                    );
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(
                            new Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(
                                            "https://play.google.com/store/apps/details?id=" +
                                                    activity.getPackageName()))
                    );
                }
                return;
            case 0:
                dialog.dismiss();
                // Finishing right after dismissal closes the activity that showed the dialog.
                activity.finish();

        }

    }
}
