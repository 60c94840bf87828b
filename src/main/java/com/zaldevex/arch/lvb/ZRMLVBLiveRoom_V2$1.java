/*
 * Handles the user-signature result at the start of a live session and holds the inputs that the
 * later steps share. The constructor captures the live room, the user ID, the caller's callback,
 * the preview view and the room ID. The login and create-room callbacks read these through this
 * object. Each callback wraps its arguments in a closure and a join point and hands them to the
 * around advice of TraceAspect, which runs the static body when it proceeds. A signature leads to
 * login, and an error goes straight to the caller's callback.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$1 implements IMLVBLiveRoomListener.UserSigCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * This is the final target for the whole chain. The create-room step reports success here, and
     * an error at any of the three steps is forwarded here.
     */
    final IMLVBLiveRoomListener.StartLiveCallback callback;
    final ZRMLVBLiveRoom_V2 liveRoom;
    final TXCloudVideoView localView;
    /**
     * This is the room ID sent with createRoom after login. The create-room step then stores the
     * ID it gets back in mRoomInfo.roomID.
     */
    final String roomId;
    final String uniqueId;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$1.class);
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1", "java.lang.String", "sig", "", "void"), 88);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 121);
    }

    ZRMLVBLiveRoom_V2$1(ZRMLVBLiveRoom_V2 liveRoom, String uniqueId, IMLVBLiveRoomListener.StartLiveCallback callback, TXCloudVideoView localView, String roomId) {
        this.liveRoom = liveRoom;
        this.uniqueId = uniqueId;
        this.callback = callback;
        this.localView = localView;
        this.roomId = roomId;
    }

    // Runs onSuccessBody through the around advice of TraceAspect.
    @Override
    public void onSuccess(String sig) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$1$OnSuccessClosure(new Object[]{this, sig, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onSuccessBody(ZRMLVBLiveRoom_V2$1 userSigStep, String sig, JoinPoint joinPoint) {
        // Logs in as uniqueId with the signature just received, and chains a ZRMLVBLiveRoom_V2$1$1
        // that reads this object's fields when login completes.
        ZRMLVBLiveRoom_V2.access$000(userSigStep.liveRoom).login(userSigStep.uniqueId, sig, new ZRMLVBLiveRoom_V2$1$1(userSigStep));
    }

    // Runs onErrorBody through the around advice of TraceAspect.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$1$OnErrorClosure(new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(ZRMLVBLiveRoom_V2$1 userSigStep, int errCode, String errInfo, JoinPoint joinPoint) {
        // The error is forwarded unchanged with no toast. The chain stops here, so login and room
        // creation never start.
        userSigStep.callback.onError(errCode, errInfo);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
