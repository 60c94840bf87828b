/*
 * Handles the outcome of fetching a user signature before entering a room with a video view. On
 * success, the signature, together with the room ID, user ID and view captured at construction,
 * goes to enterRoom on the live room reached through RepairTRTCLiveRoom.accessLiveRoom. An
 * EnterRoomWithViewForwarder then carries that call's result back to the same StartLiveCallback.
 * On failure, the code and message go straight to that callback, so the caller hears about errors
 * from either stage in one place. Both entry points wrap their work in an AspectJ join point and a
 * closure for TraceAspect's around advice.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UserSigEnterRoomCallback implements IMLVBLiveRoomListener.UserSigCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * Room whose live room is reached through RepairTRTCLiveRoom.accessLiveRoom once a signature
     * arrives.
     */
    final RepairTRTCLiveRoom repairRoom;
    final String roomId;
    /**
     * Final recipient of the start-live outcome. The forwarder created on success reads it through
     * this field.
     */
    final IMLVBLiveRoomListener.StartLiveCallback startLiveCallback;
    final String userId;
    /**
     * Video view passed to enterRoom; the no-view variant passes null in this position.
     */
    final TXCloudVideoView view;

    static {
        // Static parts must exist before the first callback builds a join point, and class
        // initialisation guarantees this.
        initStaticParts();
    }

    UserSigEnterRoomCallback(RepairTRTCLiveRoom repairTRTCLiveRoom, String roomId, String userId, TXCloudVideoView tXCloudVideoView, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.repairRoom = repairTRTCLiveRoom;
        this.roomId = roomId;
        this.userId = userId;
        this.view = tXCloudVideoView;
        this.startLiveCallback = startLiveCallback;
    }

    static final void onSuccessBody(UserSigEnterRoomCallback callback, String sig, JoinPoint joinPoint) {
        // A fresh forwarder is created for each success and given this instance, so it can reach
        // startLiveCallback. The value 20 is passed to enterRoom as it stands.
        RepairTRTCLiveRoom.accessLiveRoom(callback.repairRoom).enterRoom(callback.roomId, callback.userId, sig, 20, callback.view, new EnterRoomWithViewForwarder(callback));
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.UserSigCallback
    public void onSuccess(String sig) {
        try {
            // The join point records sig as its single argument, matching the signature built in
            // initStaticParts.
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, sig, joinPoint};
            // Success handling runs only if TraceAspect's advice proceeds through the closure. The
            // state holds this instance, the signature and the join point, in that order.
            aspect.around(new UserSigSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice propagates as is, including checked ones that
            // onSuccess does not declare.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(UserSigEnterRoomCallback callback, int errCode, String errInfo, JoinPoint joinPoint) {
        // When the signature fails, enterRoom is never tried. The error is reported directly with
        // its original code and message.
        callback.startLiveCallback.onError(errCode, errInfo);
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.UserSigCallback
    public void onError(int errCode, String errInfo) {
        try {
            // The code is boxed because join point arguments are stored as Objects.
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            // The state array order (instance, boxed code, message, join point) is what the error
            // closure unpacks.
            aspect.around(new UserSigErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RepairTRTCLiveRoom.java", UserSigEnterRoomCallback.class);
        // Records onSuccess as public and void, with one String parameter named sig.
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$1", "java.lang.String", "sig", "", "void"), 96);
        // Type and name lists are colon-separated, and positions correspond: int to errCode,
        // String to errInfo.
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 111);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked generic cast; with T inferred as RuntimeException, checked throwables escape
        // without a throws clause.
        throw (T) thrown;
    }
}
