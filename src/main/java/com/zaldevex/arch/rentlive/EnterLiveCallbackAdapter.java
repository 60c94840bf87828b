/*
 * Relays a leave-room style result into the caller's enter-live callback. notifySuccess and
 * notifyError forward success, or the error code and text, to enterLiveCallback and do nothing
 * when it is null. onError and onSuccess each capture a JoinPoint from a static part set up at
 * class initialization and run their work under TraceAspect's around advice. Their argument arrays
 * are laid out like the static methods' parameters, and any throwable from the advice propagates
 * unchanged.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Enter live callback adapter.
 */
class EnterLiveCallbackAdapter implements LiveCallbacks.LeaveRoomCallback {
    private final RentLiveRoom rentLiveRoom;
    /**
     * May be null; both static notify methods check it before each use.
     */
    private final IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback;

    /**
     * Instantiates a new Enter live callback adapter.
     *
     * @param rentLiveRoom     the rent live room
     * @param enterLiveCallback the enter live callback
     */
    EnterLiveCallbackAdapter(RentLiveRoom rentLiveRoom, IMLVBLiveRoomListener.EnterLiveCallback enterLiveCallback) {
        this.rentLiveRoom = rentLiveRoom;
        this.enterLiveCallback = enterLiveCallback;
    }

    final static void notifyError(final EnterLiveCallbackAdapter $this, int code, String message, JoinPoint joinPoint) {
        if ($this.enterLiveCallback != null) {
            $this.enterLiveCallback.onError(code, message);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        // The body runs inside the aspect's around advice.
        try {
            // The parameters are recorded under the names errCode and errInfo declared in
            // initJoinPoints.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order matters: instance, boxed code, message, join point, mirroring
            // notifyError's parameters.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new LocalEventAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The advice's own failure reaches the caller as thrown, not wrapped.
            throw rethrow(thrown);
        }
    }

    final static void notifySuccess(final EnterLiveCallbackAdapter $this, JoinPoint joinPoint) {
        if ($this.enterLiveCallback != null) {
            $this.enterLiveCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        try {
            // No method arguments are recorded for onSuccess, matching the empty parameter list in
            // its signature below.
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array holds the instance followed by the join point, in notifySuccess's
            // parameter order.
            Object[] args = {this, joinPoint};
            aspect.around(new LocalStartAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart errorPoint;
    private static JoinPoint.StaticPart successPoint;

    static {
        // Class initialization fills both static parts before any override can reach
        // Factory.makeJP.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", EnterLiveCallbackAdapter.class);
        // The colon-separated type list int:java.lang.String and name list errCode:errInfo must
        // stay aligned with the values passed to makeJP in onError.
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$2", "int:java.lang.String", "errCode:errInfo", "", "void"), 205);
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$2", "", "", "", "void"), 212);
    }
}
