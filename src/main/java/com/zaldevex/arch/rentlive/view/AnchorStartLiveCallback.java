package com.zaldevex.arch.rentlive.view;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps a caller's StartLiveCallback for the anchor activity. Each result shows a debug toast and
 * then goes to the caller's callback, if one was given.
 */
class AnchorStartLiveCallback implements IMLVBLiveRoomListener.StartLiveCallback {
    final RentAnchorActivity val$activity;
    final IMLVBLiveRoomListener.StartLiveCallback val$callback;

    AnchorStartLiveCallback(RentAnchorActivity anchorActivity, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.val$activity = anchorActivity;
        this.val$callback = startLiveCallback;
    }

    /**
     * 开始直播出错
     */
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // Arguments are passed individually here rather than as an array. errCode is boxed.
            JoinPoint joinPoint = Factory.makeJP(onErrorSjp, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            aspect.around(new AnchorStartLiveErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onErrorBody(AnchorStartLiveCallback startLiveCallback, int errCode, String errInfo, JoinPoint joinPoint) {
        // The toast always fires, even when there is no caller callback to forward to.
        ZRLiveGlobal.debugToast(errInfo + ": " + errCode);
        if (null != startLiveCallback.val$callback) {
            startLiveCallback.val$callback.onError(errCode, errInfo);
        }
    }

    /**
     * 开始直播成功
     */
    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessSjp, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new AnchorStartLiveSuccessClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSuccessBody(AnchorStartLiveCallback startLiveCallback, JoinPoint joinPoint) {
        // The toast fires before forwarding, whether or not a caller callback exists.
        ZRLiveGlobal.debugToast("onEnterRoom successfully");
        if (null != startLiveCallback.val$callback) {
            startLiveCallback.val$callback.onSuccess();
        }
    }

    private static JoinPoint.StaticPart onErrorSjp = null;
    private static JoinPoint.StaticPart onSuccessSjp = null;
    private static void initJoinPoints() {
        // Both signatures name RentAnchorActivity$1 as the declaring type, so the aspect reports
        // that name rather than this class.
        Factory factory = new Factory("RentAnchorActivity.java", AnchorStartLiveCallback.class);
        onErrorSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.view.RentAnchorActivity$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 49);
        onSuccessSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.view.RentAnchorActivity$1", "", "", "", "void"), 57);
    }

    static {
        // Runs before any callback method can build a join point.
        initJoinPoints();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
