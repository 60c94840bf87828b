/*
 * Handles the result of an enter-room request. It reaches the live room and the caller's callback
 * through the outer object of the ZRMLVBLiveRoom_V2$2$1 step that created it. As in the start-live
 * chain, each callback builds a join point from class-load static parts and runs its static body
 * through the around advice of TraceAspect, using a closure. On success it shows a debug toast,
 * marks the room entered and notifies the caller. On failure it toasts the message and code and
 * forwards both unchanged.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ZRMLVBLiveRoom_V2$2$1$1 implements IMLVBLiveRoomListener.EnterRoomCallback {
    private static JoinPoint.StaticPart onSuccessStaticPart = null;
    private static JoinPoint.StaticPart onErrorStaticPart = null;
    /**
     * This is the only path to shared state: both bodies go through enterRoomStep.outer for the
     * live room and the callback.
     */
    final ZRMLVBLiveRoom_V2$2$1 enterRoomStep;

    static {
        initStaticParts();
    }

    /**
     * Both static parts must be ready before a callback fires, because makeJP reads them.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$2$1$1.class);
        onSuccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2$1$1", "", "", "", "void"), 171);
        onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2$1$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 178);
    }

    ZRMLVBLiveRoom_V2$2$1$1(ZRMLVBLiveRoom_V2$2$1 enterRoomStep) {
        this.enterRoomStep = enterRoomStep;
    }

    // Runs onSuccessBody through the around advice of TraceAspect.
    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$2$1$1$OnSuccessClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Unlike create-room success, this leaves mRoomInfo untouched and only sets the entered flag.
     * The flag is set before the caller is told, so the caller already sees it as true.
     */
    static final void onSuccessBody(ZRMLVBLiveRoom_V2$2$1$1 enterResultStep, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast("enterLive success");
        enterResultStep.enterRoomStep.outer.liveRoom.mIsEnter = true;
        enterResultStep.enterRoomStep.outer.callback.onSuccess();
    }

    // Runs onErrorBody through the around advice of TraceAspect.
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onErrorStaticPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            aspect.around(new ZRMLVBLiveRoom_V2$2$1$1$OnErrorClosure(new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onErrorBody(ZRMLVBLiveRoom_V2$2$1$1 enterResultStep, int errCode, String errInfo, JoinPoint joinPoint) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(errInfo);
        stringBuilder.append(", ");
        // The message puts errInfo first and the code after it. For example, errInfo "full" with
        // errCode 3 gives "full, 3".
        stringBuilder.append(errCode);
        ZRLiveGlobal.debugToast(stringBuilder.toString());
        enterResultStep.enterRoomStep.outer.callback.onError(errCode, errInfo);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the caught throwable is rethrown as the same object
        // even when it is checked.
        throw (T) thrown;
    }
}
