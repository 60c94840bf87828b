/*
 * Implements the anchor side of a rented live room as an activity whose public start and response
 * methods are each traced by TraceAspect. Each public method builds a JoinPoint from its own
 * static part and its arguments, packs this, the arguments with primitives boxed and the join
 * point into a closure state array, and hands the linked closure to the aspect's around advice.
 * Matching static Body methods take the same values as parameters; startLiveStreamBody starts
 * local audio and then liveRoom.startLive, wrapping the caller's callback in
 * AnchorStartLiveCallback. initViews builds the static parts once from the static initializer.
 */
package com.zaldevex.arch.rentlive.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveAnchor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Inherits liveRoom and bigVideoView from RentLiveBaseActivity; the body methods reach them
 * through the activity passed as their first parameter.
 */
public class RentAnchorActivity extends RentLiveBaseActivity implements ZRLiveAnchor {

    /**
     * Simple class name, "RentAnchorActivity", for use as a log tag.
     */
    public static final String TAG = RentAnchorActivity.class.getSimpleName();

    /**
     * 开始直播 liveToken
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            // startLiveTokenSjp is the part declared with the trailing boolean pushVideo, matching
            // this overload; the join point's argument array omits this, while the closure array
            // puts it first.
            JoinPoint joinPoint = Factory.makeJP(startLiveTokenSjp, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Closure state layout, eight entries: this, the four strings, callback, boxed
            // pushVideo, join point.
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo), joinPoint};
            aspect.around(new AnchorStartLiveFlagInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked and unchecked throwables from the advice both leave through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * 开始直播 liveToken through views
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            // startLiveTokenViewsSjp carries the eight-parameter signature with both views and
            // pushVideo; reusing another overload's part would make the aspect report the wrong
            // signature.
            JoinPoint joinPoint = Factory.makeJP(startLiveTokenViewsSjp, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Ten entries: this, four strings, localView, remoteView, callback, boxed pushVideo,
            // join point.
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo), joinPoint};
            aspect.around(new AnchorStartLiveViewsFlagInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 开始直播 token
     */
    @Override
    public void startLive(String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // startLiveByIdSjp matches the token, uniqueId, roomId, callback overload; the closure
            // gets six entries with this first and the join point last.
            JoinPoint joinPoint = Factory.makeJP(startLiveByIdSjp, this, this, new Object[]{token, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, token, uniqueId, roomId, callback, joinPoint};
            aspect.around(new AnchorStartLiveShortInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 开始直播 token through views
     */
    @Override
    public void startLive(String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Views overload of the token form; state holds eight entries, the two views sitting
            // between roomId and callback.
            JoinPoint joinPoint = Factory.makeJP(startLiveByIdViewsSjp, this, this, new Object[]{token, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, token, uniqueId, roomId, localView, remoteView, callback, joinPoint};
            aspect.around(new AnchorStartLiveViewsShortInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * 开始直播 streamId
     */
    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // resolution is boxed with Conversions.intObject both for the join point's arguments
            // and for the closure, because both are Object arrays.
            JoinPoint joinPoint = Factory.makeJP(startLiveStreamSjp, this, this, new Object[]{streamId, Conversions.intObject(resolution), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Five entries: this, streamId, boxed resolution, callback, join point, the same order
            // as startLiveStreamBody's parameters.
            Object[] args = {this, streamId, Conversions.intObject(resolution), callback, joinPoint};
            aspect.around(new AnchorIntStartLiveInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 开始直播 streamId through views
     */
    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // startLiveStreamViewsSjp matches this overload with both views; the closure gets
            // seven entries.
            JoinPoint joinPoint = Factory.makeJP(startLiveStreamViewsSjp, this, this, new Object[]{streamId, Conversions.intObject(resolution), localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, streamId, Conversions.intObject(resolution), localView, remoteView, callback, joinPoint};
            aspect.around(new AnchorStartLiveVideoInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // Without pushVideo this overload uses startLiveTokenNoViewsSjp, not
            // startLiveTokenSjp, which is declared with the extra boolean.
            JoinPoint joinPoint = Factory.makeJP(startLiveTokenNoViewsSjp, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, callback, joinPoint};
            aspect.around(new AnchorStartLiveInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // startLiveTokenViewsCallbackSjp is the views overload without pushVideo;
            // startLiveTokenViewsSjp belongs to the one with it.
            JoinPoint joinPoint = Factory.makeJP(startLiveTokenViewsCallbackSjp, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint};
            aspect.around(new AnchorStartLiveViewsInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            // startAudio has its own static part naming startAudio, so the aspect tells it apart
            // from the startLive overload with the same parameter list.
            JoinPoint joinPoint = Factory.makeJP(startAudioSjp, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, callback, joinPoint};
            aspect.around(new AnchorLiveBInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Reports failure through the caller's callback rather than throwing: a null liveRoom gives -1
     * with a fixed message and no call on the room, and any Exception from starting gives -1 with
     * the exception's message, which may be null. streamId and resolution go to liveRoom.startLive
     * as given.
     */
    static final void startLiveStreamBody(RentAnchorActivity anchorActivity, String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        if (null == anchorActivity.liveRoom) {
            // A null callback makes every failure silent; the method still returns normally.
            if (null != callback) {
                callback.onError(-1, "[startLive] mLiveRoom is null");
            }
            return;
        }
        try {
            // Local audio is started before the live call, so an exception here skips startLive
            // and goes straight to the catch below.
            anchorActivity.liveRoom.startLocalAudio();
            // The local view is always bigVideoView and the remote view null; the wrapper built
            // with this activity takes the anchor branch, toasts the result and forwards it to
            // callback if non-null.
            anchorActivity.liveRoom.startLive(streamId, resolution, anchorActivity.bigVideoView,
                    null, new AnchorStartLiveCallback(anchorActivity, callback));
        } catch (Exception e) {
            // Only Exception is caught here; an Error from the room escapes this method.
            if (null != callback) {
                callback.onError(-1, e.getMessage());
            }
        }
    }

    static final void startLiveStreamViewsBody(RentAnchorActivity anchorActivity, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final void startLiveTokenBody(RentAnchorActivity anchorActivity, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final void startLiveTokenViewsBody(RentAnchorActivity anchorActivity, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final void startLiveByIdBody(RentAnchorActivity anchorActivity, String token, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final void startLiveByIdViewsBody(RentAnchorActivity anchorActivity, String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final void startLiveTokenPushBody(RentAnchorActivity anchorActivity, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {

    }

    static final void startLiveTokenViewsPushBody(final RentAnchorActivity anchorActivity, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {

    }

    static final void startAudioBody(RentAnchorActivity anchorActivity, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {

    }

    static final int responseJoinAnchorBody(RentAnchorActivity anchorActivity, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        return 0;
    }

    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            // agree is boxed for both the join point and the closure state; the closure array is
            // this, userID, boxed agree, reason, join point.
            JoinPoint joinPoint = Factory.makeJP(responseJoinAnchorSjp, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userID, Conversions.booleanObject(agree), reason, joinPoint};
            // Conversions.intValue unboxes the advice's Object result; a null result becomes 0.
            return Conversions.intValue(aspect.around(new AnchorResultInvoker(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * One static part per traced public method; each stays null until initViews runs from the
     * static initializer, and each names its method's exact parameter types so the aspect can tell
     * the overloads apart.
     */
    private static JoinPoint.StaticPart startLiveTokenSjp = null;
    private static JoinPoint.StaticPart startLiveTokenViewsSjp = null;
    private static JoinPoint.StaticPart startLiveByIdSjp = null;
    private static JoinPoint.StaticPart startLiveByIdViewsSjp = null;
    private static JoinPoint.StaticPart startLiveStreamSjp = null;
    private static JoinPoint.StaticPart startLiveStreamViewsSjp = null;
    private static JoinPoint.StaticPart startLiveTokenNoViewsSjp = null;
    private static JoinPoint.StaticPart startLiveTokenViewsCallbackSjp = null;
    private static JoinPoint.StaticPart startAudioSjp = null;
    private static JoinPoint.StaticPart responseJoinAnchorSjp = null;
    private static void initViews() {
        // The Factory ties the parts to this class and the RentAnchorActivity.java source name.
        Factory factory = new Factory("RentAnchorActivity.java", RentAnchorActivity.class);
        // Modifiers "1" mean public; parameter types and names are colon-separated in the same
        // order, and nested types use the $ form, e.g. IMLVBLiveRoomListener$StartLiveCallback.
        startLiveTokenSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "liveToken:userToken:uniqueId:roomId:callback:pushVideo", "", "void"), 17);
        startLiveTokenViewsSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback:pushVideo", "", "void"), 22);
        startLiveByIdSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "token:uniqueId:roomId:callback", "", "void"), 27);
        startLiveByIdViewsSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "token:uniqueId:roomId:localView:remoteView:callback", "", "void"), 33);
        startLiveStreamSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "streamId:resolution:callback", "", "void"), 38);
        startLiveStreamViewsSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "streamId:resolution:localView:remoteView:callback", "", "void"), 72);
        startLiveTokenNoViewsSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 77);
        startLiveTokenViewsCallbackSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 83);
        startAudioSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAudio", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 87);
        // The only part with a non-void return type, int, matching responseJoinAnchor.
        responseJoinAnchorSjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.rentlive.view.RentAnchorActivity", "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 91);
    }

    static {
        // Runs once at class initialization, so every static part is set before any traced method
        // calls makeJP.
        initViews();
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where throw rethrow(...) is written, so the catch
        // blocks compile without a throws clause; the method never returns normally.
        throw (T) thrown;
    }

}
