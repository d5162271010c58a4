package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Card entrance animations; the caller sets duration and interpolator and starts them.
 */
public final class CardAnimator {
    private CardAnimator() {
    }

    /**
     * The card grows from 80% and fades in.
     */
    public static AnimatorSet createAnimator(View card) {
        AnimatorSet set = new AnimatorSet();
        // Each call builds a new set, and the start values are applied only once the caller starts
        // it.
        set.playTogether(
                ObjectAnimator.ofFloat(card, "scaleX", 0.8f, 1f),
                ObjectAnimator.ofFloat(card, "scaleY", 0.8f, 1f),
                ObjectAnimator.ofFloat(card, "alpha", 0f, 1f));
        return set;
    }

    /**
     * The card rises from below as it fades in.
     */
    public static AnimatorSet createCardAnimator(View card) {
        AnimatorSet set = new AnimatorSet();
        // The 100 offset is in pixels, not dp, so the rise looks shorter on denser screens.
        set.playTogether(
                ObjectAnimator.ofFloat(card, "translationY", 100f, 0f),
                ObjectAnimator.ofFloat(card, "alpha", 0f, 1f));
        return set;
    }
}
