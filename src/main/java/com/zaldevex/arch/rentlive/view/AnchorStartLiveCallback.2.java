package com.zaldevex.arch.rentlive.view;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Adapter passed to liveRoom.enterLive. It shows a debug toast for each outcome, then forwards the
 * outcome to the caller's callback, which may be null. Both callbacks are traced like the
 * activity's public methods.
 */
class AnchorStartLiveCallback implements IMLVBLiveRoomListener.EnterLiveCallback {
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onSuccessPart = null;
    final IMLVBLiveRoomListener.EnterLiveCallback callback;
    final RentAudienceActivity activity;

    static {
        initStaticParts();
    }

    // Join point descriptors for the callbacks routed through TraceAspect.
    private static void initStaticParts() {
        // The descriptors name RentAudienceActivity.java and the type RentAudienceActivity$1, so
        // traces list these callbacks under that name rather than this class.
        Factory factory = new Factory("RentAudienceActivity.java", AnchorStartLiveCallback.class);
        onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.view.RentAudienceActivity$1",
                "int:java.lang.String", "errCode:errInfo", "", "void"), 52);
        onSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.view.RentAudienceActivity$1", "", "", "",
                "void"), 60);
    }

    AnchorStartLiveCallback(RentAudienceActivity activity, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    static final void onErrorBody(AnchorStartLiveCallback liveCallback, int errCode, String errInfo, JoinPoint point) {
        // The toast comes before forwarding, so it shows even when there is no callback to notify.
        ZRLiveGlobal.debugToast(errInfo + ": " + errCode);
        IMLVBLiveRoomListener.EnterLiveCallback callback = liveCallback.callback;
        if (callback != null) {
            callback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // errCode is boxed because both the join point arguments and the closure state are
            // Object arrays.
            JoinPoint point = Factory.makeJP(onErrorPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(errCode), errInfo, point};
            aspect.around(new AudienceEnterErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onSuccessBody(AnchorStartLiveCallback liveCallback, JoinPoint point) {
        // As in onErrorBody, the toast fires even when callback is null.
        ZRLiveGlobal.debugToast("onEnterRoom successfully");
        IMLVBLiveRoomListener.EnterLiveCallback callback = liveCallback.callback;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        try {
            JoinPoint point = Factory.makeJP(onSuccessPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AudienceEnterSuccessClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets the advice's Throwable pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
