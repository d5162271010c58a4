package ads;

import android.view.MotionEvent;
import android.view.View;

/**
 * One touch listener shared by several screens; every kind applies the same press animation.
 */
public final class TouchScaleListener implements View.OnTouchListener {

    /**
     * The value is only stored. Every value, including unknown ones, takes the same path.
     */
    public final int kind;

    public TouchScaleListener(int kind) {
        this.kind = kind;
    }

    // Shrinks the view while pressed and restores it on release or cancel
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // All four branches behave identically, so the kind value does not change the visible effect.
        switch (kind) {
            case 0: {
                // Secondary-pointer events carry other action codes and are ignored. Only the
                // first finger's down and the final up or cancel change the scale.
                int action = event.getAction();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; restoring on
                // cancel keeps the view from staying shrunk when a gesture is stolen by a parent.
                if (action != 0) {
                    // Other actions, such as moves, leave the scale as it is. Each direction takes
                    // 100 ms.
                    if (action == 1 || action == 3) view.animate().scaleX(1).scaleY(1).setDuration(100).start();
                } else view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                // Returning false leaves the event unconsumed so the view's click listener still
                // fires after the animation.
                return false;
            }
            case 1: {
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) view.animate().scaleX(1).scaleY(1).setDuration(100).start();
                } else view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                return false;
            }
            case 2: {
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) view.animate().scaleX(1).scaleY(1).setDuration(100).start();
                } else view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                return false;
            }
            default: {
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) view.animate().scaleX(1).scaleY(1).setDuration(100).start();
                } else view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).start();
                return false;
            }
        }
    }

}
