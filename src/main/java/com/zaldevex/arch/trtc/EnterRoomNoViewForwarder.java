/*
 * Relays the enter-room outcome started by UserSigNoViewForwarder to that forwarder's start-live
 * callback. onSuccess and onError each wrap their work in a JoinPoint and a closure passed to
 * ExecutionAspect's around advice, and the closures NoViewEnterSuccessClosure and
 * NoViewEnterErrorClosure call invokeOnSuccess or invokeOnError to do the relay. Unlike
 * EnterRoomForwarder, neither body checks the callback for null.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class EnterRoomNoViewForwarder implements IMLVBLiveRoomListener.EnterRoomCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    final UserSigNoViewForwarder outer;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZryTRTCLiveRoom.java", EnterRoomNoViewForwarder.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$2$1", "", "", "", "void"), 133);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$2$1", "int:java.lang.String",
                "errCode:errInfo", "", "void"), 137);
    }

    EnterRoomNoViewForwarder(UserSigNoViewForwarder outer) {
        this.outer = outer;
    }

    // Body of onSuccess(), run through the aspect's around advice.
    static final void invokeOnSuccess(EnterRoomNoViewForwarder forwarder, JoinPoint joinPoint) {
        // Requires outer.startLiveCallback to be non-null; a null callback throws
        // NullPointerException from inside the advice.
        forwarder.outer.startLiveCallback.onSuccess();
    }

    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new NoViewEnterSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onError(int, String), run through the aspect's around advice.
    static final void invokeOnError(EnterRoomNoViewForwarder forwarder, int errCode, String errInfo, JoinPoint joinPoint) {
        forwarder.outer.startLiveCallback.onError(errCode, errInfo);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // The join point carries the boxed code and the message as its arguments, so the
            // advice sees the same values the closure will forward.
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new NoViewEnterErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, through an unchecked generic cast;
     * declaring RuntimeException as the return type lets callers write throw rethrow(...) so the
     * catch block visibly ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
