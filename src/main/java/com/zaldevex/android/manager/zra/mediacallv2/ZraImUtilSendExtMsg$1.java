/*
 * Receives delivery results for the extension messages sent by ZraImUtilSendExtMsg. Each
 * SendCallback method builds a join point from a shared static part, wraps its arguments in a
 * closure and lets TraceAspect run around it. Only when the aspect proceeds does the matching
 * static body run, and of the three only the success body writes anything, logging the message.
 * Because the aspect sits between the callback and the body, its behaviour decides whether a body
 * runs at all.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A fresh instance is passed to IMSendServer.sendMessage for each send. It holds no per-send
 * state, so all instances behave the same.
 */
final class ZraImUtilSendExtMsg$1 implements SendCallback {
    private static JoinPoint.StaticPart successStaticPart;
    private static JoinPoint.StaticPart errorStaticPart;
    private static JoinPoint.StaticPart progressStaticPart;

    static {
        // Runs at class load, before any callback can need the static parts.
        initStaticParts();
    }

    ZraImUtilSendExtMsg$1() {
    }

    // Builds the join point descriptions used by the tracing aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("ZraImUtilSendExtMsg.java", ZraImUtilSendExtMsg$1.class);
        // The modifier string "1" is Modifier.PUBLIC, which matches the public interface methods
        // described here.
        successStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.zra.mediacallv2.ZraImUtilSendExtMsg$1",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "void"), 58);
        errorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.android.manager.zra.mediacallv2.ZraImUtilSendExtMsg$1",
                "int:java.lang.String:com.zaldevex.ziroomcustomer.im.message.IMMessage", "var1:var2:message", "",
                "void"), 64);
        progressStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgress", "com.zaldevex.android.manager.zra.mediacallv2.ZraImUtilSendExtMsg$1",
                "int:java.lang.String:com.zaldevex.ziroomcustomer.im.message.IMMessage", "var1:var2:message", "",
                "void"), 68);
    }

    @Override
    public void onSuccess(IMMessage message) {
        try {
            // this is passed as both the join-point this and target, and also as closure slot 0,
            // so the static body receives the callback.
            TraceAspect.aspectOf().around(new ListenerSuccessClosure(new Object[]{this, message, Factory.makeJP(successStaticPart, this, this, message)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A Throwable from the aspect or the body is rethrown unchanged to the IM sender that
            // called back.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(int code, String error, IMMessage message) {
        try {
            // The code is boxed once for the closure state and once for the join-point argument
            // array.
            TraceAspect.aspectOf().around(new ListenerErrorClosure(new Object[]{this, Conversions.intObject(code), error, message, Factory.makeJP(errorStaticPart, this, this, new Object[]{Conversions.intObject(code), error, message})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onProgress(int code, String msg, IMMessage message) {
        try {
            // Same packing as onError, with the progress text in place of the error text.
            TraceAspect.aspectOf().around(new ListenerProgressClosure(new Object[]{this, Conversions.intObject(code), msg, message, Factory.makeJP(progressStaticPart, this, this, new Object[]{Conversions.intObject(code), msg, message})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reached only through ListenerErrorClosure. The code, text and message it receives are those
     * given to onError.
     */
    static final void afterError(ZraImUtilSendExtMsg$1 callback, int code, String error, IMMessage message, JoinPoint joinPoint) {
    }

    /**
     * Reached only through ListenerProgressClosure with the onProgress arguments.
     */
    static final void afterProgress(ZraImUtilSendExtMsg$1 callback, int code, String msg, IMMessage message, JoinPoint joinPoint) {
    }

    static final void logSuccess(ZraImUtilSendExtMsg$1 callback, IMMessage message, JoinPoint joinPoint) {
        // Logs at error level under the fixed tag "TAG", using the message's toString.
        LogUtil2.e("TAG", "onSuccess:  " + message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables pass through
        // undeclared.
        throw (T) thrown;
    }
}
