// Stand-in for Glide: entry point; owns the background decode executor and the view->request map.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    private static b_2 instance;

    final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "glide-load");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request started into each view; older results for that view are dropped.
    final Map<ImageView, Object> viewRequests = new WeakHashMap<>();
    private final Object lock = new Object();
    private int pending;
    public final RequestManagerRetriever retriever = new RequestManagerRetriever(this);

    public static synchronized b_2 get() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    // getRetriever(context)
    public static RequestManagerRetriever b(Context context) {
        // The context is ignored and may be null in this stub, unlike Glide, which throws on a
        // null context.
        return get().retriever;
    }

    // with(context)
    public static RequestManager d(Context context) {
        return get().retriever.b(context);
    }

    // Waits until no load is decoding in the background (results are then queued on the main looper).
    public static boolean awaitBackgroundLoads(long timeoutMs) throws InterruptedException {
        b_2 glide = get();
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (glide.lock) {
            while (glide.pending > 0) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                glide.lock.wait(left);
            }
        }
        return true;
    }

    void submit(Runnable job) {
        synchronized (lock) {
            pending++;
        }
        executor.execute(() -> {
            try {
                job.run();
            } finally {
                synchronized (lock) {
                    pending--;
                    lock.notifyAll();
                }
            }
        });
    }
}
