// Stand-in for Material SideSheetBehavior (compile-only; app/runnable/IndexedTaskRunnable): the sheet view and its settle call.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> {
    // The sheet view.
    public WeakReference<V> p;

    // Starts settling the sheet to a state.
    public void y(View sheet, int state, boolean animate) {
    }
}
