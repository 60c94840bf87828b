/*
 * Runs tasks in one of three places: a pool of at most five threads, a one-thread pool, or the
 * Android main thread. Each public run method builds a join point, wraps the Runnable in a closure
 * and passes it to TraceAspect's around advice; the closure calls the package-private execute or
 * post method that does the scheduling. Pool threads come from NamedThreadFactory, whose newThread
 * also goes through the advice before createThread builds the thread. The first static block
 * creates the executors and handler, and the later one prepares the join point static parts.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

/**
 * Executor for the IM layer:
 * - {@link #runOnNet(Runnable)}: five-thread pool for network IO.
 * - {@link #runOnDisk(Runnable)}: single-threaded pool for disk IO.
 * - {@link #runOnUI(Runnable)}: runs on the main {@link android.os.Looper}, inline when already on it.
 */
public class ThreadExecutor {
    /**
     * Created once in the first static initializer and never reassigned, so every caller shares
     * the same pools and handler.
     */
    private static ExecutorService netExecutor;
    private static ExecutorService diskExecutor;
    private static Handler mainHandler;

    static {
        // Bound to the main Looper, so posted work runs on the main thread no matter which thread
        // loads this class.
        mainHandler = new Handler(Looper.getMainLooper());
        // Core and maximum are both 5 with an unbounded LinkedBlockingQueue, so the pool never
        // grows past five threads and extra tasks wait; for example, a sixth task sent while five
        // run is queued, not rejected. allowCoreThreadTimeOut(true) then lets even core threads
        // exit after 5 idle seconds.
        netExecutor = new ThreadPoolExecutor(5, 5, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("net"));
        ((ThreadPoolExecutor) netExecutor).allowCoreThreadTimeOut(true);
        // One thread over an unbounded queue runs disk tasks one at a time in submission order; it
        // also exits after 5 idle seconds and is recreated on demand.
        diskExecutor = new ThreadPoolExecutor(1, 1, 5L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new NamedThreadFactory("disk"));
        ((ThreadPoolExecutor) diskExecutor).allowCoreThreadTimeOut(true);
    }

    private static JoinPoint.StaticPart netJoinPoint;

    /**
     * Reached from ExecuteNetClosure.run; the join point is unused. execute returns at once, and
     * an exception thrown by the task surfaces on the pool thread, not in the caller.
     */
    static final void executeOnNet(Runnable runnable, JoinPoint aroundJoinPoint) {
        netExecutor.execute(runnable);
    }

    public static void runOnNet(Runnable runnable) {
        try {
            // null this and target because runOnNet is static; the runnable is the join point's
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(netJoinPoint, null, null, runnable);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // State order {runnable, joinPoint} matches the casts in ExecuteNetClosure.run.
            traceAspect.around(new ExecuteNetClosure(new Object[]{runnable, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static JoinPoint.StaticPart diskJoinPoint;

    static final void executeOnDisk(Runnable runnable, JoinPoint aroundJoinPoint) {
        // With one thread, a task queued here never overlaps another disk task.
        diskExecutor.execute(runnable);
    }

    public static void runOnDisk(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(diskJoinPoint, null, null, runnable);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // State order {runnable, joinPoint} matches the casts in ExecuteDiskClosure.run.
            traceAspect.around(new ExecuteDiskClosure(new Object[]{runnable, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void postToMain(Runnable runnable, JoinPoint aroundJoinPoint) {
        // On the main thread the task runs synchronously, before postToMain returns; from any
        // other thread it is queued on the main looper and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static JoinPoint.StaticPart uiJoinPoint;

    public static void runOnUI(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(uiJoinPoint, null, null, runnable);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // State order {runnable, joinPoint} matches the casts in PostMainClosure.run.
            traceAspect.around(new PostMainClosure(new Object[]{runnable, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // Runs after the first static block, so by the time any run method is reachable both the
        // executors and the static parts exist.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("IMExecutor.java", ThreadExecutor.class);
        // Each static part describes a method-execution join point for a method taking one
        // Runnable, recorded with parameter name run, and returning void.
        netJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "runOnNet", "com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor", "java.lang.Runnable", "run", "", "void"), 38);
        diskJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "runOnDisk", "com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor", "java.lang.Runnable", "run", "", "void"), 42);
        uiJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "runOnUI", "com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor", "java.lang.Runnable", "run", "", "void"), 73);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Names threads im-<pool>-thread-<n>, with n counting from 1 per factory; the net pool's first
     * thread is im-net-thread-1 and the disk pool's is im-disk-thread-1.
     */
    static class NamedThreadFactory implements ThreadFactory {
        /**
         * AtomicInteger keeps the numbers unique when several threads ask the factory for threads
         * at once.
         */
        private final AtomicInteger threadCount = new AtomicInteger(1);
        private final String namePrefix;
        private final ThreadGroup threadGroup;

        NamedThreadFactory(String poolName) {
            SecurityManager securityManager = System.getSecurityManager();
            // Threads join the security manager's group when one is installed, otherwise the group
            // of the thread building the factory.
            this.threadGroup = securityManager != null ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup();
            StringBuilder append = new StringBuilder().append("im-").append(poolName).append("-thread-");
            this.namePrefix = append.toString();
        }

        private static JoinPoint.StaticPart threadJoinPoint;

        @Override
        public Thread newThread(Runnable runnable) {
            try {
                // this is both the executing object and the target because newThread is an
                // instance method; the runnable is the join point's argument.
                JoinPoint joinPoint = Factory.makeJP(threadJoinPoint, this, this, runnable);
                TraceAspect traceAspect = TraceAspect.aspectOf();
                // State order {this, runnable, joinPoint} matches CreateThreadClosure.run's casts,
                // and whatever the advice returns is cast to Thread and handed to the pool.
                return (Thread) traceAspect.around(new CreateThreadClosure(new Object[]{this, runnable, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        static final Thread createThread(NamedThreadFactory namedThreadFactory, Runnable runnable, JoinPoint joinPoint) {
            // getAndIncrement returns the old value, so the first name ends in 1 and the second in
            // 2.
            StringBuilder append = new StringBuilder().append(namedThreadFactory.namePrefix).append(namedThreadFactory.threadCount.getAndIncrement());
            // A stack size of 0 leaves the stack size to the platform default.
            Thread thread = new Thread(namedThreadFactory.threadGroup, runnable, append.toString(), 0L);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset: non-daemon, normal priority.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory joinPointFactory = new Factory("IMExecutor.java", NamedThreadFactory.class);
            threadJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "newThread", "com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor$NamedThreadFactory", "java.lang.Runnable", "r", "", "java.lang.Thread"), 61);
        }

        // rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Same unchecked rethrow as the outer class, needed separately because a nested
            // class's static method cannot reach the outer private one without naming it.
            throw (T) thrown;
        }
    }
}
