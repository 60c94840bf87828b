/*
 * Handles the user-signature result for entering a room with no video view. A successful signature
 * triggers enterRoom on the live room obtained through RepairTRTCLiveRoom.accessLiveRoom, passing
 * null for the view and an EnterRoomViewForwarder that reports the entry outcome to this object's
 * StartLiveCallback. A signature failure goes straight to that callback with its code and message.
 * Each entry point creates a join point from a static part set at class load and hands a closure
 * over its state to TraceAspect's around advice.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UserSigEnterRoomNoViewCallback implements IMLVBLiveRoomListener.UserSigCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * Owner of the live room used for enterRoom once the signature is available.
     */
    final RepairTRTCLiveRoom repairRoom;
    final String roomId;
    /**
     * Receives every outcome: signature errors directly, and room-entry results through the
     * forwarder.
     */
    final IMLVBLiveRoomListener.StartLiveCallback startLiveCallback;
    final String userId;

    static {
        // Static parts are filled here, during class initialisation, before any callback can run.
        initStaticParts();
    }

    UserSigEnterRoomNoViewCallback(RepairTRTCLiveRoom repairTRTCLiveRoom, String roomId, String userId, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.repairRoom = repairTRTCLiveRoom;
        this.roomId = roomId;
        this.userId = userId;
        this.startLiveCallback = startLiveCallback;
    }

    static final void onSuccessBody(UserSigEnterRoomNoViewCallback callback, String sig, JoinPoint joinPoint) {
        // The view argument is null, which is what sets this flow apart from
        // UserSigEnterRoomCallback. The value 20 is passed as it stands.
        RepairTRTCLiveRoom.accessLiveRoom(callback.repairRoom).enterRoom(callback.roomId, callback.userId, sig, 20, null, new EnterRoomViewForwarder(callback));
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.UserSigCallback
    public void onSuccess(String sig) {
        try {
            // The join point carries this instance as both executing object and target, with sig
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, sig, joinPoint};
            // The closure holds this, sig and the join point in order; entry goes ahead only if
            // the advice proceeds.
            aspect.around(new InnerStringCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Propagates the advice's throwable unchanged, whether checked or unchecked.
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(UserSigEnterRoomNoViewCallback callback, int errCode, String errInfo, JoinPoint joinPoint) {
        // No room entry is attempted here; the failure reaches the start-live caller unchanged.
        callback.startLiveCallback.onError(errCode, errInfo);
    }

    @Override // com.zaldevex.arch.lvb.IMLVBLiveRoomListener.UserSigCallback
    public void onError(int errCode, String errInfo) {
        try {
            // Conversions.intObject boxes errCode so it can sit in the Object-typed argument list.
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            // State order is instance, boxed code, message, join point, which the closure must
            // read in the same positions.
            aspect.around(new InnerIntStringInvokeCall(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RepairTRTCLiveRoom.java", UserSigEnterRoomNoViewCallback.class);
        // Declares a public void onSuccess taking one String named sig on the named nested type.
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$2", "java.lang.String", "sig", "", "void"), 123);
        // The onError signature lists int and String with matching names errCode and errInfo.
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$2", "int:java.lang.String", "errCode:errInfo", "", "void"), 138);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable leaves as itself and the method never
        // returns normally.
        throw (T) thrown;
    }
}
