/*
 * Wraps a caller's start-live callback so each result from the live room first shows a debug toast
 * and is then passed on. Neither onError nor onSuccess acts directly: each builds a join point
 * from a static part, packs its arguments into an AroundClosure, and hands both to TraceAspect's
 * around advice. The closure's run then calls the matching static body. The static parts are built
 * once, when the class initializes.
 */
package com.zaldevex.arch.lvb.view;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class TRTCAnchorActivity$1 implements IMLVBLiveRoomListener.StartLiveCallback {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    /**
     * May be null; both bodies check before forwarding.
     */
    final IMLVBLiveRoomListener.StartLiveCallback callback;
    final TRTCAnchorActivity this$0;

    static {
        ajc$preClinit();
    }

    /**
     * Describes each method for its join point: name, declaring type, parameter types and names,
     * and a void return.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("TRTCAnchorActivity.java", TRTCAnchorActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 47);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity$1", "", "", "", "void"), 55);
    }

    TRTCAnchorActivity$1(TRTCAnchorActivity activity, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.this$0 = activity;
        this.callback = startLiveCallback;
    }

    /**
     * Toast text is the message, a colon, then the code, so errInfo "timeout" with errCode -3
     * gives "timeout: -3".
     */
    static final void onError_aroundBody0(TRTCAnchorActivity$1 listener, int errCode, String errInfo, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast(errInfo + ": " + errCode);
        IMLVBLiveRoomListener.StartLiveCallback startLiveCallback = listener.callback;
        if (startLiveCallback != null) {
            startLiveCallback.onError(errCode, errInfo);
        }
    }

    @Override
    public void onError(int errCode, String errInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, Conversions.intObject(errCode), errInfo);
            // The state order {listener, boxed code, message, join point} is what AjcClosure1.run
            // reads back by index.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$1$AjcClosure1(new Object[]{this, Conversions.intObject(errCode), errInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // The generic rethrow lets checked throwables from the advice leave a method that
            // declares none.
            throw rethrow(thrown);
        }
    }

    static final void onSuccess_aroundBody2(TRTCAnchorActivity$1 listener, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast("onEnterRoom successfully");
        IMLVBLiveRoomListener.StartLiveCallback startLiveCallback = listener.callback;
        if (startLiveCallback != null) {
            startLiveCallback.onSuccess();
        }
    }

    @Override
    public void onSuccess() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$1$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
