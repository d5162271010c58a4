package clicks;

import android.view.View;

import host.HostActivity;

/**
 * Kind 3 is a screen's back button: it goes through the back dispatcher like the system back.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind takes this path; target must be a HostActivity or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((HostActivity) target).getOnBackPressedDispatcher().onBackPressed();
    }
}
