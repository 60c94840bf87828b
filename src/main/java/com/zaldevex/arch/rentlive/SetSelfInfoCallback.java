/*
 * Sets the room owner's profile during a start. applySelfInfo calls the room manager's setSelfInfo
 * with config.ownerId and a SelfInfoResultCallback pointing back here, so the final result reaches
 * resultCallback through that object. notifyError forwards a failure straight to resultCallback.
 * rentLiveRoom, config and resultCallback are fixed at construction and shared with
 * SelfInfoResultCallback. Both overrides wrap the work in TraceAspect's around advice with
 * JoinPoints prepared once per class.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Set self info callback.
 */
class SetSelfInfoCallback implements LiveCallbacks.ResultCallback {
    /**
     * The Rent live room.
     */
    final RentLiveRoom rentLiveRoom;
    /**
     * The Config.
     */
    final TRTCLiveRoomDef.TRTCLiveRoomConfig config;
    /**
     * The Result callback.
     */
    final LiveCallbacks.ResultCallback resultCallback;

    /**
     * Instantiates a new Set self info callback.
     *
     * @param rentLiveRoom  the rent live room
     * @param config        the config
     * @param resultCallback the result callback
     */
    SetSelfInfoCallback(RentLiveRoom rentLiveRoom, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResultCallback resultCallback) {
        this.rentLiveRoom = rentLiveRoom;
        this.config = config;
        // resultCallback may be null; this class and SelfInfoResultCallback both check it before
        // use.
        this.resultCallback = resultCallback;
    }

    final static void applySelfInfo(final SetSelfInfoCallback $this, JoinPoint joinPoint) {

        // ownerId comes from the config captured at construction. Nothing is reported here; the
        // SelfInfoResultCallback created for this call carries the outcome.
        RentLiveRoom.getRoomManager($this.rentLiveRoom).setSelfInfo($this.config.ownerId, "", new SelfInfoResultCallback($this));
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array holds the instance then the join point, matching applySelfInfo's
            // parameters.
            Object[] args = {this, joinPoint};
            aspect.around(new InvokeRoomStateSelfInfoNoArgs(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final SetSelfInfoCallback $this, int code, String errMsg, JoinPoint joinPoint) {
        // With no resultCallback the error is dropped silently.
        if ($this.resultCallback != null) {
            $this.resultCallback.onError(code, errMsg);
        }
    }

    @Override
    public void onError(int code, String s) {
        try {
            // Recorded under the parameter names errCode and errInfo declared below, not code and
            // s.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(code), s);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, boxed code, message, join point, as notifyError expects.
            Object[] args = {this, Conversions.intObject(code), s, joinPoint};
            aspect.around(new InvokeRoomStateSelfInfoIntString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same throwable object is rethrown; nothing wraps it.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Runs before any instance can call onSuccess or onError.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", SetSelfInfoCallback.class);
        // Traces report the declaring type string given here for both methods.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$3", "", "", "", "void"), 414);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$3", "int:java.lang.String", "errCode:errInfo", "", "void"), 433);
    }
}
