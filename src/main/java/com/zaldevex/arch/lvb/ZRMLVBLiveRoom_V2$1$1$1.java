/*
 * Handles the result of the create-room request made after login, which is the last step in
 * starting a live session. Each callback builds an AspectJ join point from a static part prepared
 * at class load. It then hands a closure holding its arguments to the around advice of
 * TraceAspect, and the real work sits in the static body methods that the closure calls. On
 * success it marks the room entered, records the room ID and reports success to the start-live
 * caller. On failure it shows a debug toast and forwards the error unchanged.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$1$1$1 implements IMLVBLiveRoomListener.CreateRoomCallback {
    /**
     * These null initializers come before the static block in the text, so they run first and do
     * not wipe out the values the block assigns.
     */
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    final ZRMLVBLiveRoom_V2$1$1 loginStep;

    static {
        initStaticParts();
    }

    /**
     * Builds signature descriptors for onSuccess and onError once per class load. makeJP needs
     * them, so this must finish before either callback fires.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$1$1$1.class);
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1$1$1", "java.lang.String", "roomId", "", "void"), 102);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$1$1$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 111);
    }

    ZRMLVBLiveRoom_V2$1$1$1(ZRMLVBLiveRoom_V2$1$1 loginStep) {
        this.loginStep = loginStep;
    }

    // Runs onSuccessBody through the around advice of TraceAspect.
    @Override
    public void onSuccess(String roomId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this, roomId);
            TraceAspect aspect = TraceAspect.aspectOf();
            // onSuccessBody runs only if the advice proceeds through the linked join point, which
            // calls run on the closure.
            aspect.around(new ZRMLVBLiveRoom_V2$1$1$1$OnSuccessClosure(new Object[]{this, roomId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever escapes the advice passes on as the same object rather than wrapped, and
            // that includes exceptions thrown by the body itself.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Relies on the login step having already stored a fresh RoomInfo in mRoomInfo before it
     * called createRoom, so the room ID lands in that object and not on null.
     */
    static final void onSuccessBody(ZRMLVBLiveRoom_V2$1$1$1 createRoomStep, String roomId, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast("startLive success");
        createRoomStep.loginStep.userSigStep.liveRoom.mIsEnter = true;
        createRoomStep.loginStep.userSigStep.liveRoom.mRoomInfo.roomID = roomId;
        createRoomStep.loginStep.userSigStep.callback.onSuccess();
    }

    // Runs onErrorBody through the around advice of TraceAspect.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$1$1$1$OnErrorClosure(new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(ZRMLVBLiveRoom_V2$1$1$1 createRoomStep, int errCode, String errInfo, JoinPoint joinPoint) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(errInfo);
        stringBuilder.append(", ");
        // The message puts errInfo first and the code after it. For example, errInfo "busy" with
        // errCode 10 gives "busy, 10".
        stringBuilder.append(errCode);
        ZRLiveGlobal.debugToast(stringBuilder.toString());
        createRoomStep.loginStep.userSigStep.callback.onError(errCode, errInfo);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
