package viewcompat;

import android.util.Log;
import android.view.View;
import android.view.WindowInsets;

import Q2.TabConfigurationStrategy;
import Q2.h_2;
import consent.LoadStatus;
import consent.OnConsentInfoUpdateFailureListener;

/**
 * Kinds 3 to 6, 8 and 10 pad their view by the system bars' insets, kind 7 reports a consent
 * error, kind 9 configures each tab of MainActivity's tab layout.
 */
public final class ActionCallback implements View.OnApplyWindowInsetsListener, TabConfigurationStrategy, OnConsentInfoUpdateFailureListener {
    public final int kind;

    public ActionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // WindowInsets.Type needs API 30. The padding replaces any padding the view already had.
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        // The insets are returned unconsumed, so child views still see them.
        return insets;
    }

    /**
     * Tabs show custom icon views that MainActivity sets after the tabs exist, so a tab only gets
     * its description here.
     */
    @Override
    public final void onConfigureTab(h_2 tab, int position) {
        if (tab.c != null) tab.c.setContentDescription("Tab " + (position + 1));
    }

    @Override
    public final void onConsentInfoUpdateFailure(LoadStatus error) {
        // This only logs; the consent request is not retried here.
        Log.w("GoToContent", "Consent error: " + error.errorCode + " - " + error.message);
    }
}
