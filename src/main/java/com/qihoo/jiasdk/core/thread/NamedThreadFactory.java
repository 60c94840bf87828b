package com.qihoo.jiasdk.core.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String namePrefix;
    private int threadCount = 0;
    /**
     * Daemon status, priority and thread group come from the default factory; only the name is
     * changed here.
     */
    private final ThreadFactory defaultFactory = 
        Executors.defaultThreadFactory();

    /**
     * Creates a new instance of the NamedThreadFactory. 
     * @param namePrefix prefix of the thread names, which are followed by
     * <code>-pool-thread-[count]</code>
     */
    public NamedThreadFactory(final String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public final Thread newThread(final Runnable r) {
        final Thread t = defaultFactory.newThread(r);
        // Numbering starts at 0. For example, prefix "net" gives net-pool-thread-0, then
        // net-pool-thread-1.
        t.setName(namePrefix + "-pool-thread-" + (threadCount++));
        return t;
    }
}
