// Stand-in for a shrunk AdServices TopicsManager implementation over the platform manager.
package j0;

import android.adservices.topics.TopicsManager;

public final class d_2 extends f {
    public final TopicsManager manager;
    public final int kind;

    public d_2(TopicsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }
}
