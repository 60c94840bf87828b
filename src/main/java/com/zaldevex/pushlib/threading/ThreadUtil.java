/*
 * Schedules Runnables on four separate single-thread executors (post, net, check and handle),
 * either now or after a delay in milliseconds. Each public method packs its arguments and a join
 * point into a matching closure and passes it to TraceAspect's around advice. When run, that
 * closure calls the package-private scheduling method for its executor, so the closures must stay
 * in this package. Tasks on one executor run one at a time by due time, so a slow task holds back
 * later ones there but not on the other three.
 */
package com.zaldevex.pushlib.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 线程池工具类
 *
 */
public class ThreadUtil {


    /**
     * These executors are created when the class loads and shared by all callers. They are
     * package-visible and non-final, so other code in this package can reach or replace them.
     */
    static ScheduledExecutorService postExecutor = Executors.newSingleThreadScheduledExecutor();
    static ScheduledExecutorService checkExecutor = Executors.newSingleThreadScheduledExecutor();
    static ScheduledExecutorService netExecutor = Executors.newSingleThreadScheduledExecutor();
    static ScheduledExecutorService handleExecutor = Executors.newSingleThreadScheduledExecutor();

    private ThreadUtil() {
    }


    /**
     * Runs a task on the singleton executor
     *
     * @param runnable the task to run
     * @param delay    the delay to run the task
     */
    static final void scheduleDelayed(Runnable runnable, long delay, JoinPoint joinPoint) {
        // The delay is in milliseconds, and a zero or negative delay makes the task due at once. A
        // null runnable makes schedule throw NullPointerException. The returned ScheduledFuture is
        // dropped, so an exception thrown by the task is not reported to the caller, and the
        // thread goes on to the next task.
        postExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * The closure state is {runnable, boxed delay, join point}. PostDelayClosure reads index 1
     * back as the long delay, so the order here and there must match.
     */
    public static void postDelay(Runnable runnable, long delay) {
        try {
            TraceAspect.aspectOf().around(new PostDelayClosure(new Object[]{runnable, Conversions.longObject(delay), Factory.makeJP(postDelayPoint, null, null, runnable, Conversions.longObject(delay))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scheduleNow(Runnable runnable, JoinPoint joinPoint) {
        // A zero delay makes the task due now, but it still waits behind any task running or
        // already due on postExecutor.
        postExecutor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
    }

    public static void post(Runnable runnable) {
        try {
            TraceAspect.aspectOf().around(new PostClosure(new Object[]{runnable, Factory.makeJP(postPoint, null, null, runnable)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    /**
     * Runs a task on the singleton net executor
     *
     * @param runnable the task to run
     * @param delay    the delay to run the task
     */
    static final void netScheduleDelayed(Runnable runnable, long delay, JoinPoint joinPoint) {
        // Timing works as in scheduleDelayed, but on netExecutor, so net tasks do not queue behind
        // post, check or handle tasks.
        netExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    /**
     * This packs {runnable, boxed delay, join point} in the index order NetPostDelayClosure reads.
     */
    public static void netPostDelay(Runnable runnable, long delay) {
        try {
            TraceAspect.aspectOf().around(new NetPostDelayClosure(new Object[]{runnable, Conversions.longObject(delay), Factory.makeJP(netPostDelayPoint, null, null, runnable, Conversions.longObject(delay))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void netScheduleNow(Runnable runnable, JoinPoint joinPoint) {
        netExecutor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
    }

    public static void netPost(Runnable runnable) {
        try {
            TraceAspect.aspectOf().around(new NetPostClosure(new Object[]{runnable, Factory.makeJP(netPostPoint, null, null, runnable)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }




    /**
     * Runs a task on the singleton check executor
     *
     * @param runnable the task to run
     * @param delay    the delay to run the task
     */
    static final void checkScheduleDelayed(Runnable runnable, long delay, JoinPoint joinPoint) {
        // This uses checkExecutor and otherwise works like scheduleDelayed, including millisecond
        // delays and the dropped future.
        checkExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public static void checkPostDelay(Runnable runnable, long delay) {
        try {
            TraceAspect.aspectOf().around(new CheckPostDelayClosure(new Object[]{runnable, Conversions.longObject(delay), Factory.makeJP(checkPostDelayPoint, null, null, runnable, Conversions.longObject(delay))}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void checkScheduleNow(Runnable runnable, JoinPoint joinPoint) {
        checkExecutor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
    }

    public static void checkPost(Runnable runnable) {
        try {
            TraceAspect.aspectOf().around(new CheckPostClosure(new Object[]{runnable, Factory.makeJP(checkPostPoint, null, null, runnable)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }



    /**
     * Runs a task on the singleton handle executor
     *
     * @param runnable the task to run
     */
    static final void handleScheduleNow(Runnable runnable, JoinPoint joinPoint) {
        // Handle tasks run on their own thread, so they keep order only among themselves.
        handleExecutor.schedule(runnable, 0, TimeUnit.MILLISECONDS);
    }

    public static void handlePost(Runnable runnable) {
        try {
            TraceAspect.aspectOf().around(new HandlePostClosure(new Object[]{runnable, Factory.makeJP(handlePostPoint, null, null, runnable)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables from the
        // around advice escape unchanged.
        throw (T) thrown;
    }



    /**
     * There is one static part per public scheduling method, passed to Factory.makeJP on every
     * call. Each is null until initJoinPoints runs from the static block.
     */
    private static JoinPoint.StaticPart postDelayPoint = null;
    private static JoinPoint.StaticPart postPoint = null;
    private static JoinPoint.StaticPart netPostDelayPoint = null;
    private static JoinPoint.StaticPart netPostPoint = null;
    private static JoinPoint.StaticPart checkPostDelayPoint = null;
    private static JoinPoint.StaticPart checkPostPoint = null;
    private static JoinPoint.StaticPart handlePostPoint = null;

    static {
        // This block must stay below the seven field declarations. Static initializers run in
        // source order, and the "= null" initializers would otherwise overwrite the values set
        // here.
        initJoinPoints();
    }

    /**
     * Each static part is built once here. Every public call reuses its part and only creates a
     * fresh join point holding that call's arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ThreadUtil.java", ThreadUtil.class);
        postDelayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "postDelay", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable:long", "runnable:delayTime", "", "void"), 24);
        postPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "post", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable", "runnable", "", "void"), 28);
        netPostDelayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "netPostDelay", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable:long", "runnable:delayTime", "", "void"), 32);
        netPostPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "netPost", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable", "runnable", "", "void"), 36);
        checkPostDelayPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkPostDelay", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable:long", "runnable:delayTime", "", "void"), 40);
        checkPostPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkPost", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable", "runnable", "", "void"), 44);
        handlePostPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "handlePost", "com.zaldevex.pushlib.util.ThreadUtil", "java.lang.Runnable", "runnable", "", "void"), 48);
    }

}
