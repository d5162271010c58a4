package ads;

import androidx.activity.y_2;
import androidx.fragment.app.G_2;

import java.util.concurrent.CopyOnWriteArrayList;

import callbacks.Action;

/**
 * State for a back callback: an enabled flag, a type and data tag, and listeners. Changing the
 * flag notifies callback when one is set.
 */
public final class BackCallbackState {
    public y_2 callback;
    public int type;
    public Object data;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public boolean enabled;

    /**
     * The fragment form starts disabled and uses type 6.
     */
    public BackCallbackState(G_2 g_2) {
        this(false);
        this.type = 6;
        this.data = g_2;
    }

    public BackCallbackState(boolean z) {
        this.enabled = z;
    }

    /**
     * This form starts enabled.
     */
    public BackCallbackState(int i, Object obj) {
        this(true);
        this.type = i;
        this.data = obj;
    }

    public final void setEnabled(boolean z) {
        this.enabled = z;
        Action action = this.callback;
        if (action != null) {
            action.run();
        }
    }
}
