// Stand-in for the shrunk EmojiCompat loader callback: pairs the caller callback with its executor.
package androidx.emoji2.text;

import java.util.concurrent.ThreadPoolExecutor;

public final class k_2 {
    public final Object callback;
    public final ThreadPoolExecutor executor;

    public k_2(Object callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
