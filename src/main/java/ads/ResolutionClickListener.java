/*
 * Click handler for the two resolution choices in a bottom sheet. Mode 0 asks the activity for a
 * FULL HD+ download and any other mode asks for 4K. In both cases the sheet is dismissed after
 * downloadWithDelay returns.
 */
package ads;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.WelvaNex.V29_5G.activities.ViewPagerFullActivity;

public final class ResolutionClickListener implements View.OnClickListener {
    public final int mode;
    public final ViewPagerFullActivity activity;
    public final BottomSheetDialog dialog;

    public ResolutionClickListener(ViewPagerFullActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.downloadWithDelay("FULL HD+");
                dialog.dismiss();
                break;
            default:
                activity.downloadWithDelay("4K");
                dialog.dismiss();
                break;
        }
    }
}
