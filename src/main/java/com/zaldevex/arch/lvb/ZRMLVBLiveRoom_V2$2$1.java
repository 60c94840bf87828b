/*
 * Continues the enter-room flow once login has answered. On success it asks the object that
 * ZRMLVBLiveRoom_V2.access$000 returns for the outer room to enter outer.roomId with
 * outer.localView. On error it hands the code and text to outer.callback unchanged. Each public
 * callback only packs its arguments and a join point into a closure and passes it to TraceAspect's
 * around advice. The forwarding itself lives in the static onErrorBody and onSuccessBody.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录的回调
 */
class ZRMLVBLiveRoom_V2$2$1 implements IMLVBLiveRoomListener.LoginCallback {
    /**
     * The user-signature listener that created this one; its final callback, liveRoom, roomId and
     * localView fields carry all the state both paths read.
     */
    final ZRMLVBLiveRoom_V2$2 outer;

    ZRMLVBLiveRoom_V2$2$1(ZRMLVBLiveRoom_V2$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            ZRMLVBLiveRoom_V2$2$1 listener = this;
            // errCode is boxed with Conversions.intObject so it can sit among the Object arguments
            // of the join point; for errCode 7 this stores Integer 7.
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, listener, listener, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State order is listener, boxed code, errInfo, join point; any closure reading this
            // state must use indices 0 to 3 in that order.
            ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$2$1$OnErrorClosure(new Object[]{listener, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648);

            aspect.around(proceedingJoinPoint);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, leaves this method as the same
            // object.
            throw rethrow(throwable);
        }
    }

    /**
     * A login failure ends the flow here, and the caller's EnterLiveCallback receives exactly the
     * code and text that login reported.
     */
    static final void onErrorBody(ZRMLVBLiveRoom_V2$2$1 listener, int errCode, String errInfo, JoinPoint joinpoints) {
        listener.outer.callback.onError(errCode, errInfo);
    }

    @Override
    public void onSuccess() {
        try {
            ZRMLVBLiveRoom_V2$2$1 listener = this;
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, listener, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$2$1$OnSuccessClosure(new Object[]{listener, joinPoint}).linkClosureAndJoinPoint(69648);

            aspect.around(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSuccessBody(ZRMLVBLiveRoom_V2$2$1 listener, JoinPoint joinpoints) {
        // Login succeeded, so the room is entered; the new ZRMLVBLiveRoom_V2$2$1$1 keeps this
        // listener so the enter result can still reach outer's fields.
        ZRMLVBLiveRoom_V2.access$000(listener.outer.liveRoom)
                .enterRoom(listener.outer.roomId, listener.outer.localView, new ZRMLVBLiveRoom_V2$2$1$1(listener));
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrow(t), so each catch block visibly ends in a throw.
        throw (T) thrown;
    }

    /**
     * 以下代码由AspectJ生成
     */
    private static JoinPoint.StaticPart onErrorJoinPoint;
    private static JoinPoint.StaticPart onSuccessJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$2$1.class);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 163);
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2$1", "", "", "", "void"), 168);
    }

    static {
        // Runs once at class initialization, so both static parts are set before any callback
        // passes them to Factory.makeJP.
        initJoinPoints();
    }
}
