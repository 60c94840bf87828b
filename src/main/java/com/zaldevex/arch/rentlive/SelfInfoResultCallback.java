/*
 * Reports the outcome of the room manager's setSelfInfo call started by
 * SetSelfInfoCallback.applySelfInfo. Success and errors go to that object's resultCallback when it
 * is non-null. Its only state is that back reference. Each override builds a JoinPoint, the error
 * one recording code and message, and runs its work under TraceAspect's around advice.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Self info result callback.
 */
class SelfInfoResultCallback implements LiveCallbacks.StopCallback {
    /**
     * The Set self info callback.
     */
    final SetSelfInfoCallback setSelfInfoCallback;

    /**
     * Instantiates a new Self info result callback.
     *
     * @param setSelfInfoCallback the set self info callback
     */
    SelfInfoResultCallback(SetSelfInfoCallback setSelfInfoCallback) {
        // Must be non-null: both notify methods read its resultCallback unguarded. applySelfInfo
        // passes its own instance.
        this.setSelfInfoCallback = setSelfInfoCallback;
    }

    final static void notifySuccess(final SelfInfoResultCallback $this, JoinPoint joinPoint) {
        // A null resultCallback means nobody waits for the result, so it is dropped.
        if (null != $this.setSelfInfoCallback.resultCallback) {
            $this.setSelfInfoCallback.resultCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array holds the instance and the join point, in notifySuccess's parameter order.
            Object[] args = {this, joinPoint};
            aspect.around(new RoomEndAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final SelfInfoResultCallback $this, int code, String message, JoinPoint joinPoint) {
        if (null != $this.setSelfInfoCallback.resultCallback) {
            $this.setSelfInfoCallback.resultCallback.onError(code, message);
        }
    }

    @Override
    public void onError(int code, String s) {
        try {
            // The join point records the parameters under the names errCode and errInfo from the
            // signature below, though this method calls them code and s.
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(code), s);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, boxed code, message, join point, matching notifyError.
            Object[] args = {this, Conversions.intObject(code), s, joinPoint};
            aspect.around(new RoomStatusAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the advice's throwable as is, including checked ones.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Both static parts exist before the first result arrives.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", SelfInfoResultCallback.class);
        // Traces show the declaring type string given here for both executions.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$3$1", "", "", "", "void"), 417);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$3$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 424);
    }
}
