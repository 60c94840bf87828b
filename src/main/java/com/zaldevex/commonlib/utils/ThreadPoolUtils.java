package com.zaldevex.commonlib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's shared threads: an IO pool for network and file work, a small work pool for
 * computation, and the main thread for UI work.
 */
public class ThreadPoolUtils {
    private static volatile ThreadPoolUtils instance;

    private final ExecutorService ioThreadPool = Executors.newCachedThreadPool(factory("io"));
    private final ExecutorService workThreadPool =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), factory("work"));
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    public static ThreadPoolUtils getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolUtils.class) {
                if (instance == null) {
                    instance = new ThreadPoolUtils();
                }
            }
        }
        return instance;
    }

    private static ThreadFactory factory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, "pool-" + name + "-" + count.incrementAndGet());
            }
        };
    }

    public ExecutorService getIOThreadPool() {
        return ioThreadPool;
    }

    public void executeIO(Runnable task) {
        ioThreadPool.execute(task);
    }

    public void executeWork(Runnable task) {
        workThreadPool.execute(task);
    }

    /** Runs task on the main thread. */
    public void executeWorkInUI(Runnable task) {
        uiHandler.post(task);
    }

    /**
     * Runs the task on the main thread after delayMillis (0: as soon as the main thread is free).
     */
    public void executeWorkInUI(Runnable task, long delayMillis) {
        uiHandler.postDelayed(task, delayMillis);
    }
}
