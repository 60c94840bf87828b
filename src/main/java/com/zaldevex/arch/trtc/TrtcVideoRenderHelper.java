/*
 * Wraps a user-signature callback for the owner so that each result runs inside TraceAspect's
 * around advice before being passed on. onSuccess and onError each build a join point from a
 * static part set up when the class initializes, then hand the aspect a closure over an array of
 * the instance, its arguments and that join point. The static forward methods take those values in
 * the same order and forward the result to the owner's invokeCallback as a method name and an
 * argument array.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TrtcVideoRenderHelper implements IMLVBLiveRoomListener.UserSigCallback {
    /**
     * initJoinPoints assigns these from the static block. The null initializers come first in the
     * text, so they run first and do not overwrite it.
     */
    private static JoinPoint.StaticPart successPoint = null;
    private static JoinPoint.StaticPart errorPoint = null;
    final TRTCLiveRoomImpl_V4 owner;
    final IMLVBLiveRoomListener.UserSigCallback callback;

    TrtcVideoRenderHelper(TRTCLiveRoomImpl_V4 owner, IMLVBLiveRoomListener.UserSigCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    static final void forwardSuccess(TrtcVideoRenderHelper success, String sig, JoinPoint joinPoint) {
        // The method name and the array {sig} are passed to the owner's invokeCallback together
        // with the wrapped callback.
        TRTCLiveRoomImpl_V4.invokeCallback(success.owner, success.callback, "onSuccess", new Object[]{sig});
    }

    @Override
    public void onSuccess(String sig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, sig, joinPoint};
            aspect.around(new LogStringSessionAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static final void forwardError(TrtcVideoRenderHelper error, int errCode, String errInfo, JoinPoint joinPoint) {
        // errCode is autoboxed here. Reflection unboxes the Integer again if the array is used to
        // invoke onError(int, String).
        TRTCLiveRoomImpl_V4.invokeCallback(error.owner, error.callback, "onError", new Object[]{errCode, errInfo});
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new LogIntStringSessionAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("TRTCLiveRoomImpl_V4.java", TrtcVideoRenderHelper.class);
        // The last argument is the line number kept in the join point. The declaring type and file
        // are taken from the strings given here.
        successPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4$1", "java.lang.String", "sig", "", "void"), 100);
        errorPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 105);
    }

    // Rethrows the advice's throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
