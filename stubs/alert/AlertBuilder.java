// Stand-in for androidx.appcompat AlertDialog.Builder: collects params and creates the AppDialog.
package alert;

import android.content.Context;

import compat.AlertParams;
import compat.AppDialog;

public class AlertBuilder {
    public final AlertParams params;

    public AlertBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AppDialog create() {
        return new AppDialog(params.context, params);
    }
}
