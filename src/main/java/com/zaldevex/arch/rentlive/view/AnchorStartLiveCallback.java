/*
 * Routes a live-room start or enter result through TraceAspect before acting on it: onError and
 * onSuccess pick the anchor or audience static part, build a JoinPoint, pack this and the
 * arguments into a closure and call the aspect's around advice. onErrorBody and onSuccessBody hold
 * the handling itself: a toast, then the forward to whichever caller callback was stored. The four
 * static parts are built once in the class initializer, so they exist before any instance method
 * runs.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveGlobal;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Wraps a caller's callback for the live activities: the anchor's StartLiveCallback (handed to
 * liveRoom.startLive by RentAnchorActivity) or the audience's EnterLiveCallback (handed to
 * liveRoom.enterLive by RentAudienceActivity). Each result shows a debug toast and then goes to
 * the caller's callback, if one was given. Both callbacks are traced like the activity's public
 * methods.
 */
class AnchorStartLiveCallback implements IMLVBLiveRoomListener.StartLiveCallback, IMLVBLiveRoomListener.EnterLiveCallback {
    /**
     * Anchor-side pair, set only by the first constructor; the second constructor leaves both
     * null.
     */
    final RentAnchorActivity val$activity;
    final IMLVBLiveRoomListener.StartLiveCallback val$callback;
    /**
     * Audience-side pair; null when built for the anchor, and a null activity is what onError and
     * onSuccess read as the anchor case.
     */
    final RentAudienceActivity activity;
    final IMLVBLiveRoomListener.EnterLiveCallback callback;

    AnchorStartLiveCallback(RentAnchorActivity anchorActivity, IMLVBLiveRoomListener.StartLiveCallback startLiveCallback) {
        this.val$activity = anchorActivity;
        this.val$callback = startLiveCallback;
        this.activity = null;
        this.callback = null;
    }

    AnchorStartLiveCallback(RentAudienceActivity activity, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        this.val$activity = null;
        this.val$callback = null;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * 开始直播出错 / 进入直播出错
     */
    @Override
    public void onError(int errCode, String errInfo) {
        try {
            // Only the audience constructor sets activity, so a null here selects the anchor
            // static part and closure; an audience wrapper built with a null activity would also
            // take this anchor branch.
            boolean anchor = this.activity == null;
            JoinPoint joinPoint = Factory.makeJP(anchor ? onErrorSjp : onErrorPart, this, this, Conversions.intObject(errCode), errInfo);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Closure state order follows the join point arguments, with this first and the join
            // point last: this, boxed errCode, errInfo, joinPoint.
            Object[] args = {this, Conversions.intObject(errCode), errInfo, joinPoint};
            if (anchor) {
                aspect.around(new AnchorErrorClosure(args).linkClosureAndJoinPoint(69648));
            } else {
                aspect.around(new AudienceCallbackIntStringInvoker(args).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            // Any throwable from the advice or the wrapped call leaves unchanged through rethrow,
            // checked ones included.
            throw rethrow(throwable);
        }
    }

    /**
     * Toasts errInfo and errCode joined by ": ", e.g. errInfo "timeout" with errCode -1 shows
     * "timeout: -1", then passes both values unchanged to the caller's callback.
     */
    static final void onErrorBody(AnchorStartLiveCallback startLiveCallback, int errCode, String errInfo, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast(errInfo + ": " + errCode);
        // Each constructor nulls the other side's pair, so at most one of these two checks fires;
        // with no callback given only the toast appears.
        if (null != startLiveCallback.val$callback) {
            startLiveCallback.val$callback.onError(errCode, errInfo);
        }
        if (null != startLiveCallback.callback) {
            startLiveCallback.callback.onError(errCode, errInfo);
        }
    }

    /**
     * 开始直播成功 / 进入直播成功
     */
    @Override
    public void onSuccess() {
        try {
            boolean anchor = this.activity == null;
            JoinPoint joinPoint = Factory.makeJP(anchor ? onSuccessSjp : onSuccessPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Same anchor test as onError; here the closure state is only this and the join point,
            // since onSuccess takes no arguments.
            Object[] args = {this, joinPoint};
            if (anchor) {
                aspect.around(new RentAnchorActivityAdviceActivity(args).linkClosureAndJoinPoint(69648));
            } else {
                aspect.around(new AudienceCallbackInvoker(args).linkClosureAndJoinPoint(69648));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSuccessBody(AnchorStartLiveCallback startLiveCallback, JoinPoint joinPoint) {
        // The same text is shown for the anchor and the audience, so the toast alone does not tell
        // which side succeeded.
        ZRLiveGlobal.debugToast("onEnterRoom successfully");
        if (null != startLiveCallback.val$callback) {
            startLiveCallback.val$callback.onSuccess();
        }
        if (null != startLiveCallback.callback) {
            startLiveCallback.callback.onSuccess();
        }
    }

    /**
     * Static parts for the anchor (Sjp) and audience (Part) callbacks; null until initJoinPoints
     * runs in the static initializer.
     */
    private static JoinPoint.StaticPart onErrorSjp = null;
    private static JoinPoint.StaticPart onSuccessSjp = null;
    private static JoinPoint.StaticPart onErrorPart = null;
    private static JoinPoint.StaticPart onSuccessPart = null;
    private static void initJoinPoints() {
        // The anchor signatures name RentAnchorActivity$1 and the audience ones RentAudienceActivity$1
        // as the declaring type, so the aspect reports those names rather than this class.
        Factory factory = new Factory("RentAnchorActivity.java", AnchorStartLiveCallback.class);
        // Modifier string "1" parses to public; parameter types and names are colon-separated, and
        // empty strings mean no parameters or no declared exceptions.
        onErrorSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.view.RentAnchorActivity$1", "int:java.lang.String", "errCode:errInfo", "", "void"), 49);
        onSuccessSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.view.RentAnchorActivity$1", "", "", "", "void"), 57);
        Factory audienceFactory = new Factory("RentAudienceActivity.java", AnchorStartLiveCallback.class);
        onErrorPart = audienceFactory.makeSJP("method-execution",
                audienceFactory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.view.RentAudienceActivity$1",
                "int:java.lang.String", "errCode:errInfo", "", "void"), 52);
        onSuccessPart = audienceFactory.makeSJP("method-execution",
                audienceFactory.makeMethodSig("1", "onSuccess", "com.zaldevex.arch.rentlive.view.RentAudienceActivity$1", "", "", "",
                "void"), 60);
    }

    static {
        // Runs once when the class is initialized, before any instance can call makeJP with these
        // parts.
        initJoinPoints();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) call, so callers need no
        // throws clause; the method never returns normally.
        throw (T) thrown;
    }

}
