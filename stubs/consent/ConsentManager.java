// Stand-in for the consent SDK's manager: one per process, holding the information factory and the request executor.
package consent;

import android.content.Context;

public final class ConsentManager {
    public static ConsentManager instance;

    /** A ConsentFactory. */
    public Object factory;
    /** A ConsentExecutor. */
    public Object executor;

    public ConsentManager() {
        this.factory = new ConsentFactory(this);
        this.executor = new ConsentExecutor();
    }

    public static synchronized Object get(Context context) {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }
}
