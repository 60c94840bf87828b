/*
 * Runs the same two-stage start-live flow as UserSigForwarder but without a video view: on a
 * successful signature it enters the room, passing null where the view goes and an
 * EnterRoomNoViewForwarder as the result callback. onSuccess and onError each build a JoinPoint
 * from the static parts set in the class initializer and hand a closure,
 * NoViewUserSigSuccessClosure or NoViewUserSigErrorClosure, to ExecutionAspect's around advice.
 * The closures then call invokeEnterRoom or invokeOnError. A signature error is sent straight to
 * the start-live callback and no room is entered.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.ExecutionAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UserSigNoViewForwarder implements IMLVBLiveRoomListener.UserSigCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    final ZryTRTCLiveRoom room;
    final String userId;
    final String roomId;
    /**
     * Read both here and by EnterRoomNoViewForwarder through its outer field; neither reader
     * checks it for null, so it must be non-null.
     */
    final IMLVBLiveRoomListener.StartLiveCallback startLiveCallback;

    static {
        // Class initialization sets both static parts once, before any instance exists, so each
        // call reuses them and only the per-call JoinPoint is new.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZryTRTCLiveRoom.java", UserSigNoViewForwarder.class);
        onSuccessStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$2", "java.lang.String", "sig",
                "", "void"), 129);
        onErrorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.ZryTRTCLiveRoom$2", "int:java.lang.String",
                "errCode:errInfo", "", "void"), 144);
    }

    UserSigNoViewForwarder(
          ZryTRTCLiveRoom room,
          String userId,
          String roomId,
          IMLVBLiveRoomListener.StartLiveCallback cb
    ) {
        this.room = room;
        this.userId = userId;
        this.roomId = roomId;
        this.startLiveCallback = cb;
    }

    // Body of onSuccess(String), run through the aspect's around advice.
    static final void invokeEnterRoom(UserSigNoViewForwarder forwarder, String sig, JoinPoint joinPoint) {
        ZryTRTCLiveRoom.accessLiveRoom(forwarder.room).enterRoom(forwarder.userId, forwarder.roomId, sig, 20, null,
                new EnterRoomNoViewForwarder(forwarder));
    }

    @Override
    public void onSuccess(String sig) {
        try {
            // The join point records sig as its single argument; the same sig travels in state
            // slot 1 to the closure.
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, sig);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, sig, joinPoint};
            aspect.around(new NoViewUserSigSuccessClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onError(int, String), run through the aspect's around advice.
    static final void invokeOnError(UserSigNoViewForwarder forwarder, int errCode, String errInfo, JoinPoint joinPoint) {
        forwarder.startLiveCallback.onError(errCode, errInfo);
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new NoViewUserSigErrorClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
