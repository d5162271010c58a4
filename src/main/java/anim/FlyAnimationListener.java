/*
 * Passes itself and the flying copy to TaskRunnable kind 13 when the fly animation ends, so that
 * task can reach owner and the view.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import app.runnable.TaskRunnable;

/**
 * Ends the fly-to-spinner animation: TaskRunnable 13 removes the flying copy and confirms the
 * favourite.
 */
public final class FlyAnimationListener extends AnimatorListenerAdapter {
    public final Object owner;
    public final int kind;
    public final ImageView flyingView;

    public FlyAnimationListener(Object owner, int kind, ImageView flyingView) {
        this.owner = owner;
        this.kind = kind;
        this.flyingView = flyingView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The task runs at once on the animator's end callback, not posted to a later message.
        new TaskRunnable(this, 13, flyingView).run();
    }
}
