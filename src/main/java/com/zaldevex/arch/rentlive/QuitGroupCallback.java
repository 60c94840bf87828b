/*
 * Handles the group-quit step of an exit. logoutAction asks RentLiveRoom's room manager to log out
 * and passes a LogoutResultCallback that points back here, so the final outcome reaches
 * exitCallback through that object. notifyError logs the quit failure under RentLiveRoom's tag and
 * forwards it to exitCallback; the error path starts no logout. Both overrides run through
 * TraceAspect's around advice with JoinPoints prepared at class initialization, and their argument
 * arrays follow the static methods' parameter order.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.trtc.TRTCLogger;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Quit group callback.
 */
class QuitGroupCallback implements LiveCallbacks.ExitCallback {
    /**
     * The Rent live room.
     */
    final RentLiveRoom rentLiveRoom;
    /**
     * The Exit callback.
     */
    final LiveCallbacks.ExitCallback exitCallback;

    /**
     * Instantiates a new Quit group callback.
     *
     * @param rentLiveRoom the rent live room
     * @param exitCallback the exit callback
     */
    QuitGroupCallback(RentLiveRoom rentLiveRoom, LiveCallbacks.ExitCallback exitCallback) {
        this.rentLiveRoom = rentLiveRoom;
        // exitCallback is read by this class and by LogoutResultCallback. It may be null, and each
        // reader checks it.
        this.exitCallback = exitCallback;
    }

    final static void logoutAction(QuitGroupCallback $this, JoinPoint joinPoint) {
        // Nothing is reported to exitCallback here. The new LogoutResultCallback keeps this
        // instance and reports when the logout finishes.
        RentLiveRoom.getRoomManager($this.rentLiveRoom).logout(new LogoutResultCallback($this));
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The instance followed by the join point, matching logoutAction's parameter list.
            Object[] args = {this, joinPoint};
            aspect.around(new InvokeRoomStateQuitGroupNoArgs(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final QuitGroupCallback $this, int errCode, String errInfo, JoinPoint joinPoint) {
        // Logs before forwarding, so the failure is recorded even without an exitCallback.
        TRTCLogger.e(RentLiveRoom.getTag(), "退群失败: code = " + errCode + ", info = " + errInfo);
        if ($this.exitCallback != null) {
            $this.exitCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, boxed code, message, join point, matching notifyError.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new InvokeRoomStateQuitGroupIntString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same throwable is rethrown; erasure makes the cast a no-op at run time.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Fills successPoint and errorPoint before any override can build a join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", QuitGroupCallback.class);
        // Both signatures name the declaring type string given here, and the error one records
        // parameters as errCode and errInfo.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$5", "", "", "", "void"), 486);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$5", "int:java.lang.String", "errCode:errInfo", "", "void"), 506);
    }
}
