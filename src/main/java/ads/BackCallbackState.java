/*
 * Holds one back-press behaviour chosen by type, with data holding the object that type acts on,
 * plus an enabled flag. The constructors fix type and data. setEnabled updates the flag and then
 * runs callback if one is set. handleOnBackPressed casts data according to type, so type and data
 * must be paired correctly.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Spinner;

import androidx.activity.y_2;
import androidx.fragment.app.FragmentManager;

import com.WelvaNex.V29_5G.R;
import com.WelvaNex.V29_5G.activities.GoToContent;
import com.WelvaNex.V29_5G.activities.MainActivity;

import app.wallpaper.ui.WallpaperCategoriesFragment;

import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.Action;

public final class BackCallbackState {
    /**
     * Notified by setEnabled after each change; while it is null, flag changes go unannounced.
     */
    public y_2 callback;
    public int type;
    public Object data;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public boolean enabled;

    /**
     * Fragment form: it starts disabled and uses type 6, so once enabled a back press pops this
     * manager's back stack.
     */
    public BackCallbackState(FragmentManager g_2) {
        this(false);
        this.type = 6;
        this.data = g_2;
    }

    public BackCallbackState(boolean z) {
        this.enabled = z;
    }

    /**
     * Starts enabled; data must match what handleOnBackPressed casts for type i, for example a
     * MainActivity for type 3.
     */
    public BackCallbackState(int i, Object obj) {
        this(true);
        this.type = i;
        this.data = obj;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        Action action = this.callback;
        if (action != null) {
            action.run();
        }
    }

    /**
     * Back by type: 0, 1 and 4 close the listing and fullscreen screens, 2 asks GoToContent's exit
     * question, 3 returns MainActivity to Home, 5 takes the Online tab from its favourites back to
     * all wallpapers, 6 pops the fragment stack. A type that has nothing to do hands back on.
     */
    public final void handleOnBackPressed() {
        switch (type) {
            case 2: {
                GoToContent activity = (GoToContent) data;
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.findViewById(R.id.btn_exit).setOnClickListener(new DialogClickListener(activity, dialog, 0));
                dialog.findViewById(R.id.btn_rate).setOnClickListener(new DialogClickListener(activity, dialog, 1));
                dialog.show();
                return;
            }
            case 3:
                ((MainActivity) data).viewPager.setCurrentItem(1);
                return;
            case 5: {
                WallpaperCategoriesFragment fragment = (WallpaperCategoriesFragment) data;
                Spinner spinner = fragment.categorySpinner;
                MainActivity activity = (MainActivity) fragment.I();
                // Back only resets the spinner when the pager is on page 2 and item 1 is selected;
                // in any other state the press is passed on.
                if (activity.viewPager.getCurrentItem() == 2 && spinner.getSelectedItemPosition() == 1) {
                    spinner.setSelection(0);
                    return;
                }
                // Disabling around the dispatch stops this handler from taking the press again, so
                // it reaches the next handler; re-enabling restores it for later presses.
                setEnabled(false);
                activity.getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
                return;
            }
            case 6:
                ((FragmentManager) data).popBackStack();
                return;
            default:
                ((Activity) data).finish();
        }
    }
}
