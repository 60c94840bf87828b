/*
 * Implements ZRLiveAnchor for an activity by forwarding start requests to mLiveRoom. The static
 * initializer builds ten join point static parts, one per public method, before any call can run.
 * The five-argument token overload re-enters the seven-argument overload with the activity's own
 * local and remote views. That overload calls mLiveRoom.startLive, and startAudio calls
 * mLiveRoom.startAudio; both wrap the caller's callback in TRTCAnchorActivity$1 or $2, which toast
 * each result and forward it. responseJoinAnchor is the one method that returns a value, which it
 * unboxes from what the advice returns.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveAnchor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Each public method builds a join point and runs its body (the static *_aroundBody* method)
 * through the around advice of {@link TraceAspect}.
 */
public class TRTCAnchorActivity extends TRTCBaseActivity implements ZRLiveAnchor {
    /**
     * Set once by ajc$preClinit and shared by all instances; each one is passed to Factory.makeJP
     * so the advice sees which method and signature ran. tjp_0 to tjp_7 cover the startLive
     * overloads in the order below, tjp_8 covers startAudio and tjp_9 covers responseJoinAnchor.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    /**
     * Holds "TRTCAnchorActivity", the simple class name; this class does not read it.
     */
    public static final String TAG = TRTCAnchorActivity.class.getSimpleName();

    static {
        // Must complete before any public method runs, because makeJP reads the static parts; a
        // static initializer ensures that ordering.
        ajc$preClinit();
    }

    /**
     * The parameter type and name lists are colon-separated and must line up pair by pair with the
     * Java signatures below; for example, tjp_9 pairs String userID, boolean agree and String
     * reason, and returns int.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("TRTCAnchorActivity.java", TRTCAnchorActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean",
                "liveToken:userToken:uniqueId:roomId:callback:pushVideo", "", "void"), 18);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback:pushVideo", "", "void"), 23);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "token:uniqueId:roomId:callback", "", "void"), 28);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "token:uniqueId:roomId:localView:remoteView:callback", "", "void"), 34);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 39);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 44);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "streamId:resolution:localView:remoteView:callback", "", "void"), 66);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "streamId:resolution:callback", "", "void"), 71);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "startAudio", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 75);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.lvb.view.TRTCAnchorActivity",
                "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 96);
    }

    static final void startLive_aroundBody0(TRTCAnchorActivity activity, String liveToken, String userToken,
            String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo,
            JoinPoint joinPoint) {}

    /**
     * Runs the body of the six-argument token overload through TraceAspect; any Throwable raised
     * in the advice or the body reaches the caller through rethrow.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, final String roomId,
                          final IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo)});
            // The closure array is {this, the six arguments with pushVideo boxed, join point};
            // AjcClosure1.run casts each slot by index, so reordering it here without changing it
            // there fails with ClassCastException.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure1(new Object[]{this, liveToken, userToken,
                    uniqueId, roomId, callback, Conversions.booleanObject(pushVideo), joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startLive_aroundBody2(TRTCAnchorActivity activity, String liveToken, String userToken,
            String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView,
            IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {}

    /**
     * Eight-argument overload with explicit views and pushVideo; the join point carries all eight
     * arguments in declaration order.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{liveToken, userToken, uniqueId,
                    roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo)});
            // Ten slots: this, the eight arguments, then the join point last, matching
            // AjcClosure3.run.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure3(new Object[]{this, liveToken, userToken,
                    uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo), joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startLive_aroundBody4(TRTCAnchorActivity activity, String token, String uniqueId,
            String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {}

    /**
     * Four-argument single-token overload; nothing needs boxing, so the arrays hold the arguments
     * as given.
     */
    @Override
    public void startLive(String token, String uniqueId, final String roomId,
                          final IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{token, uniqueId, roomId, callback});
            // The state {this, token, uniqueId, roomId, callback, join point} is read back by
            // AjcClosure5.run.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure5(new Object[]{this, token, uniqueId,
                    roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startLive_aroundBody6(TRTCAnchorActivity activity, String token, String uniqueId,
            String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView,
            IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {}

    /**
     * Six-argument single-token overload with explicit local and remote views.
     */
    @Override
    public void startLive(String token, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this,
                    new Object[]{token, uniqueId, roomId, localView, remoteView, callback});
            // AjcClosure7 expects the two views at slots 4 and 5, between roomId and callback.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure7(new Object[]{this, token, uniqueId,
                    roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the public seven-argument overload rather than its body, so a second join point is
     * made and TraceAspect's advice runs again, nested inside this call. The views are the
     * activity's mLocalView and mRemoteView as they stand at call time.
     */
    static final void startLive_aroundBody8(TRTCAnchorActivity activity, String liveToken, String userToken,
            String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        activity.startLive(liveToken, userToken, uniqueId, roomId, activity.mLocalView, activity.mRemoteView, callback);
    }

    /**
     * Five-argument token overload; its body supplies the views, so callers need not pass any.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, final String roomId,
                          final IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            // AjcClosure9 reads this array back by index.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure9(new Object[]{this, liveToken, userToken,
                    uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts the live room with the given views and a new TRTCAnchorActivity$1 around the
     * callback, so the caller's callback is reached only through that listener's
     * toast-then-forward path; a null callback is allowed, because the listener checks it.
     */
    static final void startLive_aroundBody10(TRTCAnchorActivity activity, String liveToken, String userToken,
            String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView,
            IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        activity.mLiveRoom.startLive(liveToken, userToken, uniqueId, roomId, localView, remoteView,
                new TRTCAnchorActivity$1(activity, callback));
    }

    /**
     * Seven-argument overload, and also the target that the five-argument overload re-enters.
     */
    @Override
    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, final IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            // Nine slots: this, the seven arguments, then the join point; AjcClosure11.run reads
            // them back.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure11(new Object[]{this, liveToken, userToken,
                    uniqueId, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startLive_aroundBody12(TRTCAnchorActivity activity, String streamId, int resolution,
            TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback,
            JoinPoint joinPoint) {}

    /**
     * Stream-based overload with views; resolution is boxed with Conversions.intObject for the
     * join point and boxed again for the closure, each in a separate call.
     */
    @Override
    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this,
                    new Object[]{streamId, Conversions.intObject(resolution), localView, remoteView, callback});
            // AjcClosure13 unboxes slot 2 back to int with Conversions.intValue.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure13(new Object[]{this, streamId,
                    Conversions.intObject(resolution), localView, remoteView, callback, joinPoint})
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startLive_aroundBody14(TRTCAnchorActivity activity, String streamId, int resolution,
            IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {}

    /**
     * Three-argument stream overload without views.
     */
    @Override
    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this,
                    new Object[]{streamId, Conversions.intObject(resolution), callback});
            // The state {this, streamId, boxed resolution, callback, join point} is for
            // AjcClosure15.
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure15(new Object[]{this, streamId,
                    Conversions.intObject(resolution), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same pattern as the seven-argument startLive body, but audio only and without
     * views; results reach the caller through TRTCAnchorActivity$2.
     */
    static final void startAudio_aroundBody16(TRTCAnchorActivity activity, String liveToken, String userToken,
            String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        activity.mLiveRoom.startAudio(liveToken, userToken, uniqueId, roomId, new TRTCAnchorActivity$2(activity, callback));
    }

    /**
     * Runs startAudio's body through TraceAspect using static part tjp_8 and AjcClosure17.
     */
    @Override
    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, final IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure17(new Object[]{this, liveToken, userToken,
                    uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns 0 for every input; neither the arguments nor the join point are read.
     */
    static final int responseJoinAnchor_aroundBody18(TRTCAnchorActivity activity, String userID, boolean agree,
            String reason, JoinPoint joinPoint) {
        return 0;
    }

    /**
     * Returns whatever int comes back through the advice, unboxed by Conversions.intValue; if the
     * advice passes the body's result through, callers get 0.
     */
    @Override
    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this,
                    new Object[]{userID, Conversions.booleanObject(agree), reason});
            // AjcClosure19.run boxes the int result with Conversions.intObject so it can travel
            // back through the advice's Object return.
            return Conversions.intValue(TraceAspect.aspectOf().around(new TRTCAnchorActivity$AjcClosure19(new Object[]{
                    this, userID, Conversions.booleanObject(agree), reason, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException only so that this throw statement
            // compiles; rethrow itself never returns.
            throw rethrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable, checked or not, propagates
        // unchanged.
        throw (T) thrown;
    }
}
