/*
 * Starts login once a user signature has been fetched. On success, the object
 * ZRMLVBLiveRoom_V2.access$000 returns for the room logs in userId with the signature. It uses a
 * ZRMLVBLiveRoom_V2$2$1 that then enters the room. On failure, the code and text go straight to
 * the EnterLiveCallback. The five final fields are fixed at construction and shared with that
 * nested listener. Each callback wraps its arguments and a join point in an AroundClosure, and the
 * body runs when TraceAspect's around advice proceeds.
 */
package com.zaldevex.arch.lvb;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 获取签名后开始登录
 */
class ZRMLVBLiveRoom_V2$2 implements IMLVBLiveRoomListener.UserSigCallback {
    final ZRMLVBLiveRoom_V2 liveRoom;
    final String userId;
    final IMLVBLiveRoomListener.EnterLiveCallback callback;
    /**
     * Not used by this class; read by ZRMLVBLiveRoom_V2$2$1 after login succeeds, to pick the room
     * to enter.
     */
    final String roomId;
    final TXCloudVideoView localView;

    ZRMLVBLiveRoom_V2$2(ZRMLVBLiveRoom_V2 roomV2, String userId, IMLVBLiveRoomListener.EnterLiveCallback callback, String roomId, TXCloudVideoView localView) {
        this.liveRoom = roomV2;
        this.userId = userId;
        this.callback = callback;
        this.roomId = roomId;
        this.localView = localView;
    }

    @Override
    public void onSuccess(String sig) {
        try {
            ZRMLVBLiveRoom_V2$2 listener = this;
            // The join point records this listener as both this and target, with the signature as
            // its single argument.
            JoinPoint joinPoint = Factory.makeJP(onSuccessJoinPoint, listener, listener, sig);
            TraceAspect aspect = TraceAspect.aspectOf();
            // State order listener, sig, join point matches the indices 0, 1 and 2 that
            // ZRMLVBLiveRoom_V2$2$OnSuccessClosure.run casts back.
            ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$2$OnSuccessClosure(new Object[]{listener, sig, joinPoint}).linkClosureAndJoinPoint(69648);

            // If the advice never proceeds, onSuccessBody is not reached and login is not started.
            aspect.around(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSuccessBody(ZRMLVBLiveRoom_V2$2 listener, String sig, JoinPoint joinpoints) {
        // Passing this listener lets login's outcome reach the same callback, roomId and localView
        // later.
        ZRMLVBLiveRoom_V2.access$000(listener.liveRoom)
                .login(listener.userId, sig, new ZRMLVBLiveRoom_V2$2$1(listener));
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            ZRMLVBLiveRoom_V2$2 listener = this;
            JoinPoint joinPoint = Factory.makeJP(onErrorJoinPoint, listener, listener, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Index 1 holds the Integer from intObject, which
            // ZRMLVBLiveRoom_V2$2$OnErrorClosure.run turns back with intValue; errCode -1 comes
            // out as -1 again.
            ProceedingJoinPoint proceedingJoinPoint = new ZRMLVBLiveRoom_V2$2$OnErrorClosure(new Object[]{listener, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648);

            aspect.around(proceedingJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(ZRMLVBLiveRoom_V2$2 listener, int errCode, String errInfo, JoinPoint joinpoints) {
        // A signature failure stops the flow before any login attempt, and the caller sees the
        // code and text unchanged.
        listener.callback.onError(errCode, errInfo);
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets each catch block
        // write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * 以下代码由AspectJ生成
     */
    private static JoinPoint.StaticPart onSuccessJoinPoint;
    private static JoinPoint.StaticPart onErrorJoinPoint;

    private static void initJoinPoints() {
        Factory factory = new Factory("ZRMLVBLiveRoom_V2.java", ZRMLVBLiveRoom_V2$2.class);
        // Records a modifier value of 1, which java.lang.reflect.Modifier reads as public, for a
        // void onSuccess taking java.lang.String sig.
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2", "java.lang.String", "sig", "", "void"), 160);
        onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.ZRMLVBLiveRoom_V2$2", "int:java.lang.String", "errCode:errInfo", "", "void"), 188);
    }

    static {
        // Runs once at class load, so both static parts exist before any callback reaches makeJP.
        initJoinPoints();
    }
}
