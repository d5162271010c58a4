// Stand-in for androidx.appcompat AlertController.AlertParams: what an alert builder collects (custom view, cancelable).
package compat;

import android.content.Context;
import android.view.View;

public class AlertParams {
    public final Context context;
    public View view;
    public boolean cancelable = true;

    public AlertParams(Context context) {
        this.context = context;
    }
}
