// Stand-in for androidx.appcompat's serial executor (compile-only): runs queued tasks one after another; a() starts the next.
package e;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class l_2 implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public l_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable runnable) {
        tasks.add(() -> {
            try {
                runnable.run();
            } finally {
                a();
            }
        });
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
