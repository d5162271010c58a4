// Stand-in for the shrunk EmojiCompat font-request loader: lock o guards executor q; plain load.
package androidx.emoji2.text;

import java.util.concurrent.Executor;

public class q_2 implements i_2 {
    public final Object o = new Object();
    public Executor q;

    /**
     * Does nothing; EmojiCompat's font loader loads and then calls back.
     */
    @Override
    public void b(k_2 callback) {
    }
}
