/*
 * Audience-side live-room entry points for an activity. Each public method builds a JoinPoint from
 * a prebuilt static descriptor and hands it, wrapped in an invoker closure, to TraceAspect's
 * around advice rather than running the work inline. The descriptors are created once in the class
 * initializer, before any method can use them. The static methods that take the activity as their
 * first argument are where liveRoom is reached: enterLiveWithRoom, pauseLivePlay and
 * resumeLivePlay call into it, and enterLiveWithRoom reports failures through the caller's
 * callback with code -1. Any Throwable from the advice is rethrown unchecked.
 */
package com.zaldevex.arch.rentlive.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveAudience;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RentAudienceActivity extends RentLiveBaseActivity implements ZRLiveAudience {
    /**
     * Static join point descriptors, one per traced method or overload; each starts null, is
     * filled by initStaticParts, and is shared by every instance because it describes a signature,
     * not a single call.
     */
    private static JoinPoint.StaticPart enterLivePart = null;
    private static JoinPoint.StaticPart enterLiveViewPart = null;
    private static JoinPoint.StaticPart enterLiveTokenPart = null;
    private static JoinPoint.StaticPart enterLiveTokenViewPart = null;
    private static JoinPoint.StaticPart enterLiveUrlPart = null;
    private static JoinPoint.StaticPart enterLiveUrlViewPart = null;
    private static JoinPoint.StaticPart enterAudioPart = null;
    private static JoinPoint.StaticPart pausePlayPart = null;
    private static JoinPoint.StaticPart resumePlayPart = null;
    private static JoinPoint.StaticPart requestJoinAnchorPart = null;
    private static JoinPoint.StaticPart joinAnchorPart = null;
    private static JoinPoint.StaticPart quitJoinAnchorPart = null;
    public static final String TAG;

    static {
        // Runs once at class initialization, so every descriptor is set before any instance can
        // call a traced method; TAG is assigned afterwards.
        initStaticParts();
        TAG = RentAudienceActivity.class.getSimpleName();
    }

    // Join point descriptors for the methods routed through TraceAspect.
    private static void initStaticParts() {
        // The Factory ties every descriptor to this class and source file name. Each makeSJP
        // builds a method-execution static part from a signature whose modifiers string "1" means
        // public, whose parameter types and names are colon-separated in matching order, with no
        // declared exceptions and a void return.
        Factory factory = new Factory("RentAudienceActivity.java", RentAudienceActivity.class);
        // For example, enterLivePart lists four types and four names, matching
        // enterLive(userToken, uniqueId, roomId, callback); each overload with extra view or token
        // parameters needs its own descriptor, as below.
        enterLivePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "userToken:uniqueId:roomId:callback", "", "void"), 17);
        enterLiveViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 22);
        joinAnchorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 103);
        quitJoinAnchorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 108);
        enterLiveTokenPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 27);
        enterLiveTokenViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 32);
        enterLiveUrlPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "playUrl:callback", "",
                "void"), 42);
        enterLiveUrlViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "playUrl:localView:remoteView:callback", "", "void"), 77);
        enterAudioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 82);
        // pausePlay and resumePlay have no parameters, so their type and name lists are left
        // blank.
        pausePlayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.rentlive.view.RentAudienceActivity", "", "", "",
                "void"), 87);
        resumePlayPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.rentlive.view.RentAudienceActivity", "", "", "",
                "void"), 92);
        requestJoinAnchorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.rentlive.view.RentAudienceActivity",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback",
                "reason:callback", "", "void"), 98);
    }

    /**
     * Builds the join point from this call's arguments, then gives TraceAspect an
     * AudienceEnterLiveInvoker whose state is this activity, the same arguments in order, and the
     * join point last. AspectJ's linkClosureAndJoinPoint reads the join point from that final slot
     * and returns the proceeding join point the advice receives, so the order of the args array
     * matters.
     */
    @Override
    public void enterLive(String userToken, String uniqueId, String roomId,
                          final IMLVBLiveRoomListener.EnterLiveCallback callback) {
        // Any Throwable, including checked ones the advice may throw, goes through rethrow, so
        // none of these methods needs a throws clause.
        try {
            JoinPoint point = Factory.makeJP(enterLivePart, this, this,
                    new Object[]{userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userToken, uniqueId, roomId, callback, point};
            aspect.around(new AudienceEnterLiveInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same flow with the two video views: the args array grows to eight slots, views at indices 4
     * and 5 ahead of the callback, and AudienceEnterLiveFullInvoker receives it.
     */
    @Override
    public void enterLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView,
                          TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterLiveViewPart, this, this,
                    new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, userToken, uniqueId, roomId, localView, remoteView, callback, point};
            aspect.around(new AudienceEnterLiveFullInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The liveToken overload uses enterLiveTokenPart and AudienceEnterLiveUrlInvoker; liveToken
     * sits at index 1, so the user fields land one slot later than in the first overload (roomId
     * at 4, callback at 5, join point at 6).
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId,
                          IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterLiveTokenPart, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, callback, point};
            aspect.around(new AudienceEnterLiveUrlInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Widest overload: nine slots, from this at 0 through the join point at 8, passed to
     * AudienceEnterLiveViewsFullInvoker.
     */
    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId,
                          TXCloudVideoView localView, TXCloudVideoView remoteView,
                          IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterLiveTokenViewPart, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, point};
            aspect.around(new AudienceEnterLiveViewsFullInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Starts playback of playUrl through activity.liveRoom, rendering into activity.bigVideoView
     * and reporting through an AnchorStartLiveCallback that wraps the caller's callback. The
     * callback may be null, and every failure path checks it before calling onError.
     */
    static final void enterLiveWithRoom(RentAudienceActivity activity, String playUrl,
                                        IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint point) {
        // Without a live room, the caller gets onError(-1, ...) and nothing else runs.
        if (activity.liveRoom == null) {
            if (callback != null) {
                callback.onError(-1, "[enterLive] mLiveRoom is null");
            }
            return;
        }
        // An exception from liveRoom.enterLive becomes onError(-1, e.getMessage()), and that
        // message can be null. The exception is not rethrown, so the caller learns of the failure
        // only through the callback.
        try {
            activity.liveRoom.enterLive(playUrl, null, activity.bigVideoView,
                    new AnchorStartLiveCallback(activity, callback));
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * Two arguments fit Factory.makeJP's fixed-arity overload, so no Object[] is built for the
     * join point, unlike in the longer overloads; AudienceEnterLiveSimpleInvoker gets a four-slot
     * state.
     */
    @Override
    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterLiveUrlPart, this, this, playUrl, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, playUrl, callback, point};
            aspect.around(new AudienceEnterLiveSimpleInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Play-URL overload with views: a state of six slots, views at 2 and 3 and the join point at
     * 5, handed to AudienceEnterLiveViewsInvoker.
     */
    @Override
    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterLiveUrlViewPart, this, this,
                    new Object[]{playUrl, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, playUrl, localView, remoteView, callback, point};
            aspect.around(new AudienceEnterLiveViewsInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Audio entry takes a StartLiveCallback rather than an EnterLiveCallback, and enterAudioPart
     * records that type. The call goes through AudienceStartLiveInvoker with the same slot layout
     * as the token-based enterLive.
     */
    @Override
    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(enterAudioPart, this, this,
                    new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, liveToken, userToken, uniqueId, roomId, callback, point};
            aspect.around(new AudienceStartLiveInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pauses playback on activity.liveRoom. Unlike enterLiveWithRoom it has no null guard, so
     * liveRoom must already be set or the call throws NullPointerException.
     */
    static final void pauseLivePlay(RentAudienceActivity activity, JoinPoint point) {
        activity.liveRoom.pausePlay();
    }

    /**
     * 暂停播放
     */
    @Override
    public void pausePlay() {
        // The no-argument makeJP overload fits a method with no parameters; the advice receives an
        // AudienceTeardownInvoker holding only this activity and the join point.
        try {
            JoinPoint point = Factory.makeJP(pausePlayPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AudienceTeardownInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Counterpart of pauseLivePlay, with the same precondition that liveRoom is non-null.
     */
    static final void resumeLivePlay(RentAudienceActivity activity, JoinPoint point) {
        activity.liveRoom.resumePlay();
    }

    /**
     * 恢复播放
     */
    @Override
    public void resumePlay() {
        // Mirrors pausePlay with its own descriptor, resumePlayPart, and an
        // AudienceReleaseInvoker.
        try {
            JoinPoint point = Factory.makeJP(resumePlayPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new AudienceReleaseInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reason and callback go to makeJP as two separate arguments; the invoker state is this,
     * reason, callback, join point.
     */
    @Override
    public void requestJoinAnchor(String reason,
                                  IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(requestJoinAnchorPart, this, this, reason, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, reason, callback, point};
            aspect.around(new AudienceRequestJoinInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Single-argument makeJP form; AudienceJoinInvoker gets a three-slot state with the join point
     * last.
     */
    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(joinAnchorPart, this, this, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, callback, point};
            aspect.around(new AudienceJoinInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same single-argument pattern as joinAnchor, using quitJoinAnchorPart and
     * AudienceQuitInvoker.
     */
    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint point = Factory.makeJP(quitJoinAnchorPart, this, this, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, callback, point};
            aspect.around(new AudienceQuitInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void audienceJoinAnchor(RentAudienceActivity activity, IMLVBLiveRoomListener.JoinAnchorCallback callback,
                                         JoinPoint point) {
    }

    static final void audienceQuitJoinAnchor(RentAudienceActivity activity, IMLVBLiveRoomListener.QuitAnchorCallback callback,
                                             JoinPoint point) {
    }

    static final void enterLiveWithUrlViews(RentAudienceActivity activity, String playUrl, TXCloudVideoView localView,
                                            TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback,
                                            JoinPoint point) {
    }

    static final void audienceRequestJoinAnchor(RentAudienceActivity activity, String reason,
                                                IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint point) {
    }

    static final void enterLiveWithUserViews(RentAudienceActivity activity, String userToken, String uniqueId, String roomId,
                                             TXCloudVideoView localView, TXCloudVideoView remoteView,
                                             IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint point) {
    }

    static final void enterLiveWithUser(RentAudienceActivity activity, String userToken, String uniqueId, String roomId,
                                        IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint point) {
    }

    static final void enterLiveWithTokenViews(RentAudienceActivity activity, String liveToken, String userToken,
                                              String uniqueId, String roomId, TXCloudVideoView localView,
                                              TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback,
                                              JoinPoint point) {
    }

    static final void enterLiveWithToken(RentAudienceActivity activity, String liveToken, String userToken, String uniqueId,
                                         String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint point) {
    }

    static final void startLiveWithRoom(RentAudienceActivity activity, String liveToken, String userToken, String uniqueId,
                                        String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint point) {
    }

    // Lets the advice's Throwable pass without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, propagates as it is.
        // The method never returns normally; callers write "throw rethrow(...)" only so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
