/*
 * Serves as the first stage of a start-live flow: it receives a user signature result and, on
 * success, enters the room with that signature. The constructor captures the room, user id, room
 * id, video view and start-live callback. onSuccess routes through ExecutionAspect's around advice
 * via UserSigSuccessClosure to invokeEnterRoom, which calls enterRoom on the object returned by
 * ZryTRTCLiveRoom.accessLiveRoom and passes a new EnterRoomForwarder that relays its own onSuccess
 * or onError to the same start-live callback. onError routes through UserSigErrorClosure to
 * invokeOnError, which reports the failure to the callback directly without entering the room.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UserSigForwarder implements IMLVBLiveRoomListener.UserSigCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    final ZryTRTCLiveRoom room;
    final String userId;
    final String roomId;
    final TXCloudVideoView view;
    /**
     * Shared with EnterRoomForwarder, which reads it through its outer field to report the
     * enter-room result.
     */
    final IMLVBLiveRoomListener.StartLiveCallback startLiveCallback;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZryTRTCLiveRoom.java", UserSigForwarder.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$1", "java.lang.String", "sig",
                "", "void"), 63);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$1", "int:java.lang.String",
                "errCode:errInfo", "", "void"), 82);
    }

    UserSigForwarder(
            ZryTRTCLiveRoom room,
            String userId,
            String roomId,
            TXCloudVideoView view,
            IMLVBLiveRoomListener.StartLiveCallback cb
    ) {
        this.room = room;
        this.userId = userId;
        this.roomId = roomId;
        this.view = view;
        this.startLiveCallback = cb;
    }

    // Body of onSuccess(String), run through the aspect's around advice.
    static final void invokeEnterRoom(UserSigForwarder forwarder, String sig, JoinPoint joinPoint) {
        // The signature obtained in this stage becomes the sig argument of enterRoom; passing this
        // forwarder to the new EnterRoomForwarder is what links the second stage back to
        // startLiveCallback.
        ZryTRTCLiveRoom.accessLiveRoom(forwarder.room).enterRoom(forwarder.userId, forwarder.roomId, sig, 20,
                forwarder.view, new EnterRoomForwarder(forwarder));
    }

    @Override
    public void onSuccess(String sig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, sig);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, sig, joinPoint};
            aspect.around(new UserSigSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onError(int, String), run through the aspect's around advice.
    static final void invokeOnError(UserSigForwarder forwarder, int errCode, String errInfo, JoinPoint joinPoint) {
        // No null check here: startLiveCallback must be non-null, unlike on the success path,
        // where EnterRoomForwarder tests it.
        forwarder.startLiveCallback.onError(errCode, errInfo);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new UserSigErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
