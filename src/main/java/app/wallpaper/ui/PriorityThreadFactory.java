package app.wallpaper.ui;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Background worker threads for the tabs' loaders (kind 0 Categories, 1 Online, 2 Home), named by
 * tab and run at background priority.
 */
public final class PriorityThreadFactory implements ThreadFactory {
    public final int kind;
    public final AtomicInteger count = new AtomicInteger();

    public PriorityThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Any kind other than 0 or 1 is named home.
        String name = kind == 0 ? "categories" : kind == 1 ? "online" : "home";
        Thread thread = new Thread(() -> {
            // The priority is set inside the new thread because setThreadPriority acts on the
            // calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name + "-loader-" + count.incrementAndGet());
        // Daemon threads do not keep the process's JVM alive.
        thread.setDaemon(true);
        return thread;
    }
}
