/*
 * Receives the enter-room result for the signature flow of UserSigForwarder and relays it to that
 * forwarder's start-live callback. Each public callback builds a JoinPoint from a static part
 * prepared in the class initializer, packs itself and its arguments into a closure and hands that
 * closure to ExecutionAspect's around advice; the closure's run calls back into invokeOnSuccess or
 * invokeOnError, which hold the actual behavior. Both bodies skip the relay when the outer
 * forwarder has no start-live callback.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class EnterRoomForwarder implements IMLVBLiveRoomListener.EnterRoomCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * Outer forwarder whose startLiveCallback receives the result; set once by the constructor.
     */
    final UserSigForwarder outer;

    static {
        // Runs once when the class loads, so both static parts are set before any callback builds
        // a join point from them.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZryTRTCLiveRoom.java", EnterRoomForwarder.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$1$1", "", "", "", "void"), 67);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$1$1", "int:java.lang.String",
                "errCode:errInfo", "", "void"), 73);
    }

    EnterRoomForwarder(UserSigForwarder outer) {
        this.outer = outer;
    }

    // Body of onSuccess(), run through the aspect's around advice.
    static final void invokeOnSuccess(EnterRoomForwarder forwarder, JoinPoint joinPoint) {
        // A null start-live callback makes success a silent no-op instead of a
        // NullPointerException.
        if (forwarder.outer.startLiveCallback != null) {
            forwarder.outer.startLiveCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // The slot order, this then joinPoint, is the order in which EnterRoomSuccessClosure
            // reads them back.
            Object[] state = {this, joinPoint};
            aspect.around(new EnterRoomSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Whatever the advice or body throws leaves onSuccess unchanged and unwrapped, even
            // though the interface method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Body of onError(int, String), run through the aspect's around advice.
    static final void invokeOnError(EnterRoomForwarder forwarder, int errCode, String errInfo, JoinPoint joinPoint) {
        if (forwarder.outer.startLiveCallback != null) {
            forwarder.outer.startLiveCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // errCode is boxed with Conversions.intObject because the state array holds Objects;
            // EnterRoomErrorClosure unboxes slot 1 with Conversions.intValue.
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new EnterRoomErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
