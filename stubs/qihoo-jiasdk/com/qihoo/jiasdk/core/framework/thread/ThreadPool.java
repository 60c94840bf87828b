// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.core.framework.thread.ThreadPool): one shared pool that runs the SDK's tasks.
package com.qihoo.jiasdk.core.framework.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool {
    private static final ThreadPool INSTANCE = new ThreadPool();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPool getInstance() { return INSTANCE; }

    public void execute(Runnable task) { executor.execute(task); }
}
