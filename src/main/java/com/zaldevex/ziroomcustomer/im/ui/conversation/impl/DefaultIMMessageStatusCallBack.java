/*
 * Sends every MessageStatusListener callback through TraceAspect's around advice. Each callback
 * builds a join point from a static part prepared at class load and boxes int and boolean
 * arguments with Conversions. It stores this, the arguments and the join point in the state array
 * of a per-callback closure. When the advice proceeds, that closure unboxes the same slots and
 * calls the matching static notify method. Throwables from the advice are rethrown unchanged
 * through sneakyThrow.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;

public class DefaultIMMessageStatusCallBack implements MessageStatusListener {
    /**
     * One static part per callback, null until the static initializer runs initJoinPoints.
     */
    private static JoinPoint.StaticPart startPart = null;
    private static JoinPoint.StaticPart successPart = null;
    private static JoinPoint.StaticPart errorPart = null;
    private static JoinPoint.StaticPart progressPart = null;
    private static JoinPoint.StaticPart updatePart = null;

    static {
        // Runs once at class load, before any callback, so makeJP never sees an unset part.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DefaultIMMessageStatusCallBack.java", DefaultIMMessageStatusCallBack.class);
        startPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onStart",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "imMessage", "", "void"), 11);
        successPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage", "imessage", "", "void"), 16);
        // onError and onProgress take three parameters, so their types and names are colon-joined
        // triples. onUpdate lists its boolean by the primitive name.
        errorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:int:java.lang.String", "imessage:var1:var2", "",
                "void"), 21);
        progressPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onProgress",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:int:java.lang.String", "imessage:i:s", "", "void"),
                26);
        updatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpdate",
                "com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageStatusCallBack",
                "com.zaldevex.ziroomcustomer.im.message.IMMessage:boolean", "imessage:b", "", "void"), 31);
    }

    @Override
    public void onStart(IMMessage imMessage) {
        try {
            // The one-argument makeJP makes this listener both this and target, with the message
            // as the only arg.
            JoinPoint joinPoint = Factory.makeJP(startPart, this, this, imMessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, imMessage, joinPoint};
            // linkClosureAndJoinPoint returns the join point with the closure attached, so
            // proceeding in the advice reaches notifyStart.
            aspect.around(new StatusStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Never reached, because sneakyThrow always throws. Checked throwables from the advice
            // pass out undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onSuccess(IMMessage imessage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(successPart, this, this, imessage);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, imessage, joinPoint};
            aspect.around(new StatusSuccessClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onError(IMMessage imessage, int code, String error) {
        try {
            // Three arguments go through the Object[] form of makeJP, and the int must be boxed to
            // sit in that array.
            JoinPoint joinPoint = Factory.makeJP(errorPart, this, this,
                    new Object[]{imessage, Conversions.intObject(code), error});
            TraceAspect aspect = TraceAspect.aspectOf();
            // StatusErrorClosure unboxes slot 2 with Conversions.intValue. A code of 5 is stored
            // as Integer 5 and comes back as int 5 before notifyError runs.
            Object[] args = {this, imessage, Conversions.intObject(code), error, joinPoint};
            aspect.around(new StatusErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onProgress(IMMessage imessage, int i, String s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(progressPart, this, this,
                    new Object[]{imessage, Conversions.intObject(i), s});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Same five-slot layout as onError. StatusProgressClosure reads the boxed i at slot 2
            // and s at slot 3.
            Object[] args = {this, imessage, Conversions.intObject(i), s, joinPoint};
            aspect.around(new StatusProgressClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onUpdate(IMMessage imessage, boolean b) {
        try {
            // booleanObject boxes b so that the two-argument makeJP can hold it as an object.
            JoinPoint joinPoint = Factory.makeJP(updatePart, this, this, imessage, Conversions.booleanObject(b));
            TraceAspect aspect = TraceAspect.aspectOf();
            // StatusUpdateClosure unboxes slot 2 with Conversions.booleanValue and finds the join
            // point at index 3.
            Object[] args = {this, imessage, Conversions.booleanObject(b), joinPoint};
            aspect.around(new StatusUpdateClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Original method bodies, run by the aspect's around advice through the closures.
    static final void notifyError(DefaultIMMessageStatusCallBack callBack, IMMessage imessage, int code, String error, JoinPoint joinPoint) {}

    /**
     * Static, so closures call them without an instance. The callback comes first and the join
     * point last, matching the state slots.
     */
    static final void notifyStart(DefaultIMMessageStatusCallBack callBack, IMMessage imessage, JoinPoint joinPoint) {}

    static final void notifyUpdate(DefaultIMMessageStatusCallBack callBack, IMMessage imessage, boolean b, JoinPoint joinPoint) {}

    static final void notifyProgress(DefaultIMMessageStatusCallBack callBack, IMMessage imessage, int i, String s, JoinPoint joinPoint) {}

    static final void notifySuccess(DefaultIMMessageStatusCallBack callBack, IMMessage imessage, JoinPoint joinPoint) {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast checks nothing, so the throwable is rethrown as is. The RuntimeException
        // return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
