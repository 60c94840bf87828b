/*
 * Implements StartMixedCallback so that each outcome passes through TraceAspect. Join-point
 * descriptors for onSuccess and onError are built once, when the class loads. Each callback
 * creates a runtime join point and puts this instance, any arguments and the join point into an
 * Object array for a closure. It passes that closure to TraceAspect.around and rethrows anything
 * thrown unchanged.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TRTCLiveRoomImpl$4 implements IMLVBLiveRoomListener.StartMixedCallback {
    private static JoinPoint.StaticPart onSuccessJp = null;
    /**
     * Filled once by initJoinPoints from the static block; every instance reads the same
     * descriptor.
     */
    private static JoinPoint.StaticPart onErrorJp = null;
    final TRTCLiveRoomImpl outer;

    static {
        initJoinPoints();
    }

    TRTCLiveRoomImpl$4(TRTCLiveRoomImpl tRTCLiveRoomImpl) {
        this.outer = tRTCLiveRoomImpl;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TRTCLiveRoomImpl_V3.java", TRTCLiveRoomImpl$4.class);
        onSuccessJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl_V3$4", "", "", "", "void"), 409);
        onErrorJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl_V3$4", "int:java.lang.String", "errCode:errInfo", "", "void"), 413);
    }

    @Override
    public void onSuccess() {
        try {
            // onSuccess takes no parameters, so the join point carries only this, as both this and
            // target.
            JoinPoint makeJP = Factory.makeJP(onSuccessJp, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // Two-slot state holding the instance and then the join point, in the same order as
            // onSuccessAdvice's parameters.
            Object[] closureState = new Object[]{this, makeJP};
            aspectOf.around(new AudioAroundClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // Conversions.intObject boxes errCode because join-point arguments are objects.
            JoinPoint makeJP = Factory.makeJP(onErrorJp, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // errCode is boxed again rather than reused; state order is instance, code, info, join
            // point, matching onErrorAdvice.
            Object[] closureState = new Object[]{this, Conversions.intObject(errCode), errInfo, makeJP};
            aspectOf.around(new AudioWithTypeAroundClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked throwable from the aspect escape although onError declares none.
            throw rethrow(throwable);
        }
    }

    static final void onSuccessAdvice(TRTCLiveRoomImpl$4 tRTCLiveRoomImpl$4, JoinPoint joinPoint) {
    }

    static final void onErrorAdvice(TRTCLiveRoomImpl$4 tRTCLiveRoomImpl$4, int errCode, String errInfo, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the caught throwable itself is thrown, with its type and
        // stack trace intact.
        throw (T) thrown;
    }
}
