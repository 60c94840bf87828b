/*
 * Handles the outcome of the login request made once a user signature is obtained, which is the
 * middle step in starting a live session. Each callback wraps its arguments in a closure, with a
 * join point built from class-load static parts, and routes them through the around advice of
 * TraceAspect. On login success it starts the local preview, sets up a new RoomInfo and requests
 * room creation, passing a ZRMLVBLiveRoom_V2$1$1$1 as the next callback. On login failure it
 * passes the code and message straight to the start-live caller.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.commondef.RoomInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$1$1 implements IMLVBLiveRoomListener.LoginCallback {
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    /**
     * This is the link back to the user-signature step, which holds the caller's callback, the
     * live room, the preview view and the room and user IDs.
     */
    final ZRMLVBLiveRoom_V2$1 userSigStep;

    static {
        initStaticParts();
    }

    /**
     * Both static parts must exist before a callback arrives, because makeJP reads them to
     * describe the executing method.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$1$1.class);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 91);
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1$1", "", "", "", "void"), 96);
    }

    ZRMLVBLiveRoom_V2$1$1(ZRMLVBLiveRoom_V2$1 userSigStep) {
        this.userSigStep = userSigStep;
    }

    // Runs onErrorBody through the around advice of TraceAspect.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$1$1$OnErrorClosure(new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(ZRMLVBLiveRoom_V2$1$1 loginStep, int errCode, String errInfo, JoinPoint joinPoint) {
        // Unlike the create-room error, no toast is shown here, so the caller's callback is the
        // only report of a failed login.
        loginStep.userSigStep.callback.onError(errCode, errInfo);
    }

    // Runs onSuccessBody through the around advice of TraceAspect.
    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$1$1$OnSuccessClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onSuccessBody(ZRMLVBLiveRoom_V2$1$1 loginStep, JoinPoint joinPoint) {
        // The local preview starts on the caller's view before room creation is requested, so it
        // runs while creation is still pending.
        ZRMLVBLiveRoom_V2.access$000(loginStep.userSigStep.liveRoom).startLocalPreview(true, loginStep.userSigStep.localView);
        // A new RoomInfo replaces any earlier one, and the create-room step later writes its room
        // ID into this object. It must be set before createRoom is called, because that call reads
        // roomInfo from it.
        loginStep.userSigStep.liveRoom.mRoomInfo = new RoomInfo();
        loginStep.userSigStep.liveRoom.mRoomInfo.roomInfo = "roomInfo";
        // This step is passed along so the create-room callback can reach the caller's callback
        // and the live room through userSigStep.
        ZRMLVBLiveRoom_V2.access$000(loginStep.userSigStep.liveRoom).createRoom(loginStep.userSigStep.roomId, loginStep.userSigStep.liveRoom.mRoomInfo.roomInfo, new ZRMLVBLiveRoom_V2$1$1$1(loginStep));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
