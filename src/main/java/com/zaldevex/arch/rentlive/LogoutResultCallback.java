/*
 * Receives the logout result requested by QuitGroupCallback.logoutAction and reports it to that
 * object's exitCallback. On success it forwards success. On failure it logs the code and text as
 * an error under RentLiveRoom's tag, then forwards them. Both overrides wrap the work in
 * TraceAspect's around advice, using JoinPoints from static parts created once when the class
 * initializes.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.trtc.TRTCLogger;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Logout result callback.
 */
class LogoutResultCallback implements LiveCallbacks.PauseCallback {
    /**
     * The Quit group callback.
     */
    final QuitGroupCallback quitGroupCallback;

    /**
     * Instantiates a new Logout result callback.
     *
     * @param quitGroupCallback the quit group callback
     */
    LogoutResultCallback(QuitGroupCallback quitGroupCallback) {
        // quitGroupCallback must be non-null because both notify methods read its exitCallback
        // unguarded. logoutAction passes its own instance.
        this.quitGroupCallback = quitGroupCallback;
    }

    final static void notifySuccess(final LogoutResultCallback $this, JoinPoint joinPoint) {
        // A null exitCallback means the success report is dropped.
        if ($this.quitGroupCallback.exitCallback != null) {
            $this.quitGroupCallback.exitCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new InvokeRoomStateLogoutNoArgs(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final LogoutResultCallback $this, int errCode, String errInfo, JoinPoint joinPoint) {
        // The failure is logged even when no exitCallback is set, so it is recorded whether or not
        // a caller listens.
        TRTCLogger.e(RentLiveRoom.getTag(), "登出失败: code = " + errCode + ", info = " + errInfo);
        if ($this.quitGroupCallback.exitCallback != null) {
            $this.quitGroupCallback.exitCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array is ordered instance, boxed code, message, join point, as notifyError's
            // parameters expect.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new InvokeRoomStateLogoutIntString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Passes the throwable on as is; the erased cast lets checked exceptions escape methods
        // that declare none.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Class initialization sets both static parts before any result can arrive.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", LogoutResultCallback.class);
        // The declaring type string and the errCode:errInfo name list here are what trace output
        // shows for these executions.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$5$1", "", "", "", "void"), 489);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$5$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 496);
    }
}
