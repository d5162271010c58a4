/*
 * Runs one of three deferred actions chosen by kind, each using index. Kind 0 hands index to g on
 * a b_2 target, and kind 1 passes a SideSheetBehavior's view and index to its y. Any other kind
 * highlights the page-indicator dot at index in a WallpaperFragment; these branches change views,
 * so run must happen on the main thread.
 */
package app.runnable;

import D.b_2;

import android.view.View;
import android.widget.LinearLayout;

import com.WelvaNex.V29_5G.R;
import com.google.android.material.sidesheet.SideSheetBehavior;

import app.wallpaper.ui.WallpaperFragment;
import callbacks.PageChangeCallback;

public final class IndexedTaskRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final int index;
    public IndexedTaskRunnable(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((b_2)target).g(index);
                break;
            // The default label sits before case 1 but only catches kinds other than 0 and 1; here
            // target is a PageChangeCallback whose owner is the fragment.
            default:
                WallpaperFragment fragment =(WallpaperFragment)((PageChangeCallback)target).owner;
                if(fragment.n()){
                    LinearLayout indicator = null;
                    // Assumes the indicatorLayout view exists whenever n() is true.
                    indicator = fragment.K().findViewById(R.id.indicatorLayout);
                    // Example: index 2 with four dots gives dot 2 the selected background at scale
                    // 1.2 and resets dots 0, 1 and 3 to the plain background at scale 1, each
                    // animated over 150 ms.
                    for (int i = 0; i < indicator.getChildCount(); i++) {
                        View dot = indicator.getChildAt(i);
                        if (i == index) {
                            dot.setBackground(fragment.selectedDot);
                            dot.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150).start();
                        } else {
                            dot.setBackground(fragment.unselectedDot);
                            dot.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
                        }
                    }
                }
                break;
            case 1:
                SideSheetBehavior<?> behavior = (SideSheetBehavior<?>)target;
                View sheet = behavior.p.get();
                if (sheet != null)
                    behavior.y(sheet, index, false);
                break;
        }
    }
}
