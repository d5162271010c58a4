// Stand-in for Material BottomSheetDialog: a full-width dialog shown at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import compat.DialogBase;

/**
 * No BottomSheetBehavior, unlike Material's dialog: the sheet cannot be dragged or swiped shut.
 */
public class BottomSheetDialog extends DialogBase {

    public BottomSheetDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
