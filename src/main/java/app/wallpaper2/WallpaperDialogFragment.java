/*
 * Builds the progress dialog shown while a wallpaper is saved: it inflates the progress layout
 * into an AlertBuilder dialog with a transparent window and starts a 400 ms ease-in-out animation
 * on the card.
 */
package app.wallpaper2;

import com.WelvaNex.V29_5G.R;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import java.util.Objects;

import anim.CardAnimator;
import alert.AlertBuilder;

public class WallpaperDialogFragment
        extends DialogFragment
{
    @Override
    @SuppressLint("InflateParams")
    @NonNull
    public final Dialog O()
    {
        var _U = U;
        // Filled only on the first call and reused afterwards.
        if (_U == null) {
            _U = y(null);
            U = _U;
        }
        View view = _U.inflate(R.layout.progress_view, null);

        var builder = new AlertBuilder(I());
        builder.params.view = view;
        Dialog dialog = builder.create();
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps can't close it, so it stays until code dismisses it, as
        // SaveResultToast does.
        dialog.setCancelable(false);

        CardView card = view.findViewById(R.id.card);
        Interpolator  interpolator = new AccelerateDecelerateInterpolator();

        AnimatorSet set = CardAnimator.createAnimator(card);

        // An already running set is left untouched rather than restarted.
        if (set.isRunning())
            return dialog;

        set.setDuration(400);
        set.setInterpolator(interpolator);
        set.start();

        return dialog;
    }
}
