/*
 * Routes each log line through TraceAspect to TXCLog and an optional listener. A level method (e,
 * w, i or d) pairs its static join point with the tag and message, packs them into a closure and
 * hands it to the aspect's around advice. Proceeding runs the matching emit method, which writes
 * to TXCLog and then calls dispatchCallback. That step repeats the aspect wrapping for
 * deliverToDelegate, which formats the line for the weakly held listener.
 */
package com.zaldevex.arch.trtc;

import com.tencent.liteav.basic.log.TXCLog;
import com.zaldevex.TraceAspect;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TRTCLogger {
    /**
     * Held weakly so the logger never keeps the listener alive. A null field or a cleared
     * reference means lines go only to TXCLog.
     */
    private static WeakReference<TRTCLiveRoomListener> delegateRef;
    /**
     * These static signatures are built once per class, and each call pairs one of them with its
     * own arguments in Factory.makeJP.
     */
    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart warnPoint;
    private static JoinPoint.StaticPart infoPoint;
    private static JoinPoint.StaticPart debugPoint;
    private static JoinPoint.StaticPart callbackPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TRTCLogger.java", TRTCLogger.class);
        // Modifier strings are hexadecimal Modifier bits, so "9" here is public static, while the
        // callback signature uses "a", private static.
        errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "e", "com.zaldevex.arch.trtc.TRTCLogger", "java.lang.String:java.lang.String", "tag:message", "", "void"), 19);
        warnPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "w", "com.zaldevex.arch.trtc.TRTCLogger", "java.lang.String:java.lang.String", "tag:message", "", "void"), 24);
        infoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "i", "com.zaldevex.arch.trtc.TRTCLogger", "java.lang.String:java.lang.String", "tag:message", "", "void"), 29);
        debugPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "d", "com.zaldevex.arch.trtc.TRTCLogger", "java.lang.String:java.lang.String", "tag:message", "", "void"), 34);
        callbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "callback", "com.zaldevex.arch.trtc.TRTCLogger", "java.lang.String:java.lang.String:java.lang.String", "level:tag:message", "", "void"), 39);
    }

    /**
     * A non-null listener replaces any earlier one, and null stops forwarding.
     */
    public static void setDelegate(TRTCLiveRoomListener delegate) {
        if (delegate != null) {
            delegateRef = new WeakReference<>(delegate);
        } else {
            delegateRef = null;
        }
    }

    // e 的原方法体
    static final void emitError(String tag, String message, JoinPoint joinPoint) {
        // The line is written to TXCLog before it is forwarded, so the local log gets it whether
        // or not a listener is set.
        TXCLog.e(tag, message);
        dispatchCallback("e", tag, message);
    }

    public static void e(String tag, String message) {
        try {
            // This and target are null because e is static, and tag and message become the join
            // point's arguments.
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(errorPoint, (Object) null, (Object) null, tag, message);
            // The state order (tag, message, join point) must match what ErrorLogClosure reads,
            // and the body runs only if the advice proceeds.
            TraceAspect.aspectOf().around(new ErrorLogClosure(new Object[]{tag, message, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // rethrow lets a checked Throwable from the advice escape unwrapped; its return type
            // only makes the throw statement compile.
            throw rethrow(th);
        }
    }

    // w 的原方法体
    static final void emitWarn(String tag, String message, JoinPoint joinPoint) {
        TXCLog.w(tag, message);
        // The level letter passed here becomes the first bracketed field of the forwarded line.
        dispatchCallback("w", tag, message);
    }

    public static void w(String tag, String message) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(warnPoint, (Object) null, (Object) null, tag, message);
            TraceAspect.aspectOf().around(new WarnLogClosure(new Object[]{tag, message, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // i 的原方法体
    static final void emitInfo(String tag, String message, JoinPoint joinPoint) {
        TXCLog.i(tag, message);
        dispatchCallback("i", tag, message);
    }

    public static void i(String tag, String message) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(infoPoint, (Object) null, (Object) null, tag, message);
            TraceAspect.aspectOf().around(new InfoLogClosure(new Object[]{tag, message, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // d 的原方法体
    static final void emitDebug(String tag, String message, JoinPoint joinPoint) {
        TXCLog.d(tag, message);
        dispatchCallback("d", tag, message);
    }

    public static void d(String tag, String message) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(debugPoint, (Object) null, (Object) null, tag, message);
            TraceAspect.aspectOf().around(new DebugLogClosure(new Object[]{tag, message, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * 将日志转发给回调
     *
     * @param level 日志级别
     * @param tag tag
     * @param message message
     */
    private static void dispatchCallback(String level, String tag, String message) {
        try {
            JoinPoint linkClosureAndJoinPoint = Factory.makeJP(callbackPoint, (Object) null, (Object) null, new Object[]{level, tag, message});
            // The closure state is level, tag, message, join point, which is the order
            // CallbackLogClosure unpacks.
            TraceAspect.aspectOf().around(new CallbackLogClosure(new Object[]{level, tag, message, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // dispatchCallback 的原方法体：回调仍存活时输出调试日志
    static final void deliverToDelegate(String level, String tag, String message, JoinPoint joinPoint) {
        TRTCLiveRoomListener delegate;
        // The field is copied to a local so that the null check and get() use one reference even
        // if setDelegate runs in between.
        WeakReference<TRTCLiveRoomListener> weakReference = delegateRef;
        if (weakReference != null && (delegate = weakReference.get()) != null) {
            // For example, d("Room", "joined") yields "[d][Room ] joined", with a space before the
            // bracket that closes the tag.
            delegate.onDebugLog("[" + level + "][" + tag + " ] " + message);
        }
    }

    // 不经包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as it is.
        throw (T) thrown;
    }
}
