/*
 * Shown on the UI thread once a wallpaper save finishes: it may first close the fragment's
 * progress dialog, depending on the fragment's own check, and then shows a short toast.
 */
package app.wallpaper2;

import android.content.Context;
import android.widget.Toast;

public final class SaveResultToast implements Runnable {
    public final int variant;
    public final WallpaperDialogFragment fragment;
    public final String error;
    public final Context context;

    public SaveResultToast(WallpaperDialogFragment fragment, String error, Context context, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.error = error;
        this.context = context;
    }

    @Override
    public void run() {
        if (fragment.n()) {
            fragment.dismissDialog(true, false);
        }
        // A null error means the save task caught nothing.
        if (error != null) {
            Toast.makeText(context, "Failed: " + error, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Wallpaper downloaded successfully", Toast.LENGTH_SHORT).show();
        }
    }
}
