/*
 * Wraps a UserSigCallback so that each result passes through TraceAspect before it reaches the
 * wrapped callback. The static initialiser builds one join-point descriptor for onSuccess and one
 * for onError when the class loads. Each call then creates a runtime join point and packs this
 * instance, the arguments and that join point into a closure for TraceAspect.around. The static
 * advice methods forward the result by name through TRTCLiveRoomImpl.invokeByName to the stored
 * callback, passing the outer room as well.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TRTCLiveRoomImpl$1 implements IMLVBLiveRoomListener.UserSigCallback {
    /**
     * Shared by all instances and set only by initJoinPoints, so both descriptors are null until
     * the static initialiser has run.
     */
    private static JoinPoint.StaticPart onSuccessJp = null;
    private static JoinPoint.StaticPart onErrorJp = null;
    /**
     * This callback is never called directly here; the advice methods hand it to invokeByName as
     * the target.
     */
    final IMLVBLiveRoomListener.UserSigCallback callback;
    final TRTCLiveRoomImpl outer;

    static {
        initJoinPoints();
    }

    TRTCLiveRoomImpl$1(TRTCLiveRoomImpl tRTCLiveRoomImpl, IMLVBLiveRoomListener.UserSigCallback userSigCallback) {
        this.outer = tRTCLiveRoomImpl;
        this.callback = userSigCallback;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TRTCLiveRoomImpl_V3.java", TRTCLiveRoomImpl$1.class);
        onSuccessJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl_V3$1", "java.lang.String", "sig", "", "void"), 97);
        onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl_V3$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 102);
    }

    @Override
    public void onSuccess(String sig) {
        try {
            // The join point records this as both this and target, and sig as its one argument, so
            // tracing sees the value that was passed in.
            JoinPoint makeJP = Factory.makeJP(onSuccessJp, this, this, sig);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // State order is instance, sig, join point, which matches the parameter order of
            // onSuccessAdvice.
            Object[] closureState = new Object[]{this, sig, makeJP};
            aspectOf.around(new GetPresenterClosure2(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the aspect throws, checked or not, leaves this method unchanged even though
            // onSuccess declares no exceptions.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint makeJP = Factory.makeJP(onErrorJp, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = new Object[]{this, Conversions.intObject(errCode), errInfo, makeJP};
            aspectOf.around(new GetPopupWindowClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSuccessAdvice(TRTCLiveRoomImpl$1 tRTCLiveRoomImpl$1, String sig, JoinPoint joinPoint) {
        TRTCLiveRoomImpl.invokeByName(tRTCLiveRoomImpl$1.outer, tRTCLiveRoomImpl$1.callback, "onSuccess", new Object[]{sig});
    }

    static final void onErrorAdvice(TRTCLiveRoomImpl$1 tRTCLiveRoomImpl$1, int errCode, String errInfo, JoinPoint joinPoint) {
        // errCode is boxed so the array holds an Integer followed by errInfo, two entries in
        // parameter order.
        TRTCLiveRoomImpl.invokeByName(tRTCLiveRoomImpl$1.outer, tRTCLiveRoomImpl$1.callback, "onError", new Object[]{Integer.valueOf(errCode), errInfo});
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
