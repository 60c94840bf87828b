/*
 * Completes a live start after the room is entered. On success, notifySuccess starts publishing to
 * the owning UserSigEnterRoomCallback's pushUrl when it is non-empty, then reports success to that
 * object's startLiveCallback. notifyError only forwards the error. All state is read through the
 * single userSigCallback reference, which supplies the room, the push URL and the caller's
 * callback. Both overrides run under TraceAspect's around advice with JoinPoints built from static
 * parts set up at class initialization.
 */
package com.zaldevex.arch.rentlive;

import android.text.TextUtils;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

/**
 * The type Enter room start publish callback.
 */
class EnterRoomStartPublishCallback implements IMLVBLiveRoomListener.EnterRoomCallback {
    /**
     * Must be non-null: the notify methods dereference it unguarded. startEnterRoom always passes
     * its own instance.
     */
    private final UserSigEnterRoomCallback userSigCallback;

    /**
     * Instantiates a new Enter room start publish callback.
     *
     * @param userSigCallback the user sig callback
     */
    EnterRoomStartPublishCallback(UserSigEnterRoomCallback userSigCallback) {
        this.userSigCallback = userSigCallback;
    }

    final static void notifySuccess(final EnterRoomStartPublishCallback $this, JoinPoint joinPoint) {
        // TextUtils.isEmpty treats null and zero-length alike, so neither starts publishing.
        // Success is still reported below.
        if (!TextUtils.isEmpty($this.userSigCallback.pushUrl)) {
            RentLiveRoom.getRoomClient($this.userSigCallback.rentLiveRoom).startPublishing($this.userSigCallback.pushUrl);
        }
        // Publishing is requested before the caller is told, so code reacting to onSuccess finds
        // the push already started.
        if ($this.userSigCallback.startLiveCallback != null) {
            $this.userSigCallback.startLiveCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        // The body runs inside the aspect's around advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(successPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new RoomStartAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    final static void notifyError(final EnterRoomStartPublishCallback $this, int code, String info, JoinPoint joinPoint) {
        // On error no publishing is attempted; only the caller is told, and only if it supplied a
        // callback.
        if ($this.userSigCallback.startLiveCallback != null) {
            $this.userSigCallback.startLiveCallback.onError(code, info);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(errorPoint, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order is instance, boxed code, message, join point, matching notifyError's
            // parameter list.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new RoomEventAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows the throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the same object unchanged, so checked exceptions pass out of
        // onSuccess and onError undeclared.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart successPoint;
    private static JoinPoint.StaticPart errorPoint;

    static {
        // Static parts are ready before the first onSuccess or onError call builds a join point.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory fac = new Factory("RentTRTCLiveRoom.java", EnterRoomStartPublishCallback.class);
        // The method signatures name the declaring type string given here, so trace output shows
        // that name rather than this class.
        successPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$1$1", "", "", "", "void"), 111);
        errorPoint = fac.makeSJP("method-execution", fac.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.RentTRTCLiveRoom$1$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 120);
    }
}
