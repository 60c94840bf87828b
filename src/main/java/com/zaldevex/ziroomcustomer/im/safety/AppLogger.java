/*
 * Five static level methods, d, e, w, i and v, write a tag and message to android.util.Log. Each
 * builds a join point from a static part prepared in the class initializer, wraps tag, msg and
 * that join point in a closure, and passes the closure to TraceAspect's around advice; for d and e
 * the closure's run calls printDebug or printError. Every print method checks the shared enabled
 * flag first, so with the flag at its initial false nothing reaches Log. Throwables from the
 * advice are rethrown unchanged.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import android.util.Log;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

/**
 * Unified logger for the IM layer.
 *
 * <p>Pattern: each level method routes through the aspect to a {@code print*} method, which is the only
 * place that actually calls {@link Log}, and only while {@link #enabled} is set.
 */
public class AppLogger {
    /** Master switch for real Log output. */
    private static boolean enabled = false;

    /**
     * Static parts for the five level methods, filled by initJoinPoints from the static
     * initializer before any level method can run.
     */
    private static JoinPoint.StaticPart debugJoinPoint;
    private static JoinPoint.StaticPart errorJoinPoint;
    private static JoinPoint.StaticPart warnJoinPoint;
    private static JoinPoint.StaticPart infoJoinPoint;
    private static JoinPoint.StaticPart verboseJoinPoint;

    /**
     * The join point argument is unused; the only work is the enabled check and the Log.d call.
     */
    static final void printDebug(String tag, String msg, JoinPoint aroundClosureJoinPoint) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        try {
            // this and target are null because d is static; tag and msg become the join point's
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(debugJoinPoint, null, null, tag, msg);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The state order {tag, msg, joinPoint} must match the way DebugLogClosure.run casts
            // slots 0, 1 and 2.
            traceAspect.around(new DebugLogClosure(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void printError(String tag, String msg, JoinPoint aroundClosureJoinPoint) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorJoinPoint, null, null, tag, msg);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Same sequence as d, with ErrorLogClosure leading to printError.
            traceAspect.around(new ErrorLogClosure(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void printWarn(String tag, String msg, JoinPoint aroundClosureJoinPoint) {
        if (enabled) {
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(warnJoinPoint, null, null, tag, msg);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Unlike d and e, w wraps its arguments in StringAdviceOne rather than a class named
            // for its level, in the same {tag, msg, joinPoint} order.
            traceAspect.around(new StringAdviceOne(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void printInfo(String tag, String msg, JoinPoint aroundClosureJoinPoint) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(infoJoinPoint, null, null, tag, msg);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Info uses StringAdviceTwo with the same three-slot state layout.
            traceAspect.around(new StringAdviceTwo(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void printVerbose(String tag, String msg, JoinPoint aroundClosureJoinPoint) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(verboseJoinPoint, null, null, tag, msg);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Verbose uses StringAdviceThree with the same three-slot state layout.
            traceAspect.around(new StringAdviceThree(new Object[]{tag, msg, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static {
        // Class initialization runs this before the first call to any static method here, so no
        // level method sees a null static part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records a source file name and AppLogger.class; each makeSJP describes a
        // method-execution join point for one level method taking two Strings named tag and msg
        // and returning void.
        Factory joinPointFactory = new Factory("Logger.java", AppLogger.class);
        debugJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "d", "com.zaldevex.ziroomcustomer.im.safety.AppLogger", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 16);
        errorJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "e", "com.zaldevex.ziroomcustomer.im.safety.AppLogger", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 22);
        warnJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "w", "com.zaldevex.ziroomcustomer.im.safety.AppLogger", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 28);
        infoJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "i", "com.zaldevex.ziroomcustomer.im.safety.AppLogger", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 34);
        verboseJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "v", "com.zaldevex.ziroomcustomer.im.safety.AppLogger", "java.lang.String:java.lang.String", "tag:msg", "", "void"), 40);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without a throws clause; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
