/*
 * Handles ad load failures by mode, routing each error back to whoever requested the ad. Mode 0
 * posts a TaskRunnable to the activity held in ref. Modes 1 and 2 post an AdLoadFailedRunnable,
 * tagged 0 or 1, to the fragment's g() activity with ref as a WeakReference. Any other mode passes
 * a message built by Sn.b1 to the owner cast as Sn, with ref cast as a String. The types of owner
 * and ref therefore depend on mode, and a mismatch fails with ClassCastException.
 */
package ads;

import android.app.Activity;

import app.runnable.TaskRunnable;
import app.wallpaper.ui.AdLoadFailedRunnable;
import app.wallpaper.ui.MoreFragment;
import app.wallpaper.ui.WallpaperListFragment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.Sn;

import java.lang.ref.WeakReference;

public final class AdLoadErrorListener extends AdListener {

    public final Object ref;

    public final Object owner;

    /**
     * Set once by the creator; it fixes how owner and ref are cast in onAdFailedToLoad.
     */
    public final int mode;

    public AdLoadErrorListener(Object owner, int mode, Object ref) {
        this.mode = mode;
        this.owner = owner;
        this.ref = ref;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {


        switch (this.mode) {
            case 0:
                ((Activity) this.ref).runOnUiThread(new TaskRunnable(this, 7, adError));
                return;
            case 1:
                androidx.fragment.app.Fragment frag = (WallpaperListFragment) this.owner;
                // When n() is false or g() is null nothing is posted and the error is dropped.
                if (!frag.n() || frag.g() == null) {
                    return;
                }

                frag.g().runOnUiThread(new AdLoadFailedRunnable(
                        adError,
                        (WeakReference) this.ref,
                        0
                ));
                return;
            case 2:
                androidx.fragment.app.Fragment frag2 = (MoreFragment) this.owner;
                // Same guard as mode 1; only the fragment type and the runnable's tag differ.
                if (!frag2.n() || frag2.g() == null) {
                    return;
                }

                frag2.g().runOnUiThread(new AdLoadFailedRunnable(
                        adError,
                        (WeakReference) this.ref,
                        1
                ));
                return;
        default:
                String message = Sn.b1(adError);
                ((Sn) this.owner).c1(message, (String) this.ref);
        }
    }
}
