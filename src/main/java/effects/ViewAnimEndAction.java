package effects;

import android.view.View;

/**
 * Puts a tapped tile back after its lift animation; the kind only says which list it came from.
 */
public final class ViewAnimEndAction implements Runnable {
    public final View view;
    public final int kind;

    public ViewAnimEndAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The view is reset to neutral values, scale 1 and no offset, not to whatever it had
        // before the lift.
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationY(0f);
    }
}
