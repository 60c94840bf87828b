/*
 * Implements the audience operations of a live room: entering by tokens and room id or by play
 * URL, audio entry, requesting, joining and quitting co-anchoring, and pausing or resuming play.
 * Each public method routes its call through TraceAspect's around advice. It builds a join point
 * from a static signature descriptor set up at class load, packs itself, its arguments and that
 * join point into a closure, and hands the linked closure to the advice. When the advice proceeds,
 * the closure calls the matching static aroundBody method. The bodies for enterLive 0, 2 and 4 and
 * for the three co-anchor calls delegate to the inherited mLiveRoom.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveAudience;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 所有观众角色Activity的父类
 * 所有普通观众和语音观众共有的方法写在这个类
 */
public class BaseAudienceActivity extends BaseRoleActivity implements ZRLiveAudience {
    /**
     * One static signature descriptor per traced public method, all filled by ajc$preClinit during
     * class initialization. Indices 0 to 5 are the six enterLive overloads in declaration order, 6
     * is enterAudio, 7 requestJoinAnchor, 8 joinAnchor, 9 quitJoinAnchor, 10 pausePlay and 11
     * resumePlay.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_10 = null;
    private static JoinPoint.StaticPart ajc$tjp_11 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    private static JoinPoint.StaticPart ajc$tjp_8 = null;
    private static JoinPoint.StaticPart ajc$tjp_9 = null;
    private static final String TAG;

    static {
        ajc$preClinit();
        TAG = BaseAudienceActivity.class.getSimpleName();
    }

    /**
     * Describes each traced method once through an AspectJ Factory named after this source file.
     * makeSJP pairs the join point kind "method-execution" with a method signature that the advice
     * can later read.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseAudienceActivity.java", BaseAudienceActivity.class);
        // Signature strings must match the real method. Parameter types and parameter names are
        // colon-separated lists in the same order, and nested callback types use their binary
        // names with $. The exception list is empty and the return type is void. Changing a
        // method's parameters without changing its string leaves the advice reporting the old
        // signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "userToken:userId:roomId:callback", "", "void"), 15);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "userToken:userId:roomId:localView:remoteView:callback", "", "void"), 20);
        // Methods without parameters pass empty type and name lists.
        ajc$tjp_10 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.lvb.view.BaseAudienceActivity", "", "", "", "void"),
                71);
        ajc$tjp_11 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.lvb.view.BaseAudienceActivity", "", "", "", "void"),
                76);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 25);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 31);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "playUrl:callback", "",
                "void"), 37);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback",
                "playUrl:localView:remoteView:callback", "", "void"), 43);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback",
                "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 48);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback",
                "reason:callback", "", "void"), 52);
        ajc$tjp_8 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 58);
        ajc$tjp_9 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.lvb.view.BaseAudienceActivity",
                "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 64);
    }

    /**
     * Body of the four-argument enterLive. The caller supplies no views, so the activity's own
     * mLocalView and mRemoteView go to mLiveRoom.enterLive together with the token, user id, room
     * id and callback.
     */
    static final void enterLive_aroundBody0(BaseAudienceActivity ajc$this, String userToken, String userId, String roomId,
            IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.enterLive(userToken, userId, roomId, ajc$this.mLocalView, ajc$this.mRemoteView, callback);
    }

    @Override
    public void enterLive(String userToken, String userId, String roomId,
                          IMLVBLiveRoomListener.EnterLiveCallback callback) {
        // Every public method below follows this pattern. It builds the runtime join point from
        // its descriptor, with this as both this and target, then gets the aspect singleton. It
        // stores the activity, each argument and the join point in an array and gives the advice a
        // closure over that array. The real work runs only if and when the advice proceeds.
        try {
            // The argument array mirrors the parameter list in order and is what the advice sees
            // through getArgs.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{userToken, userId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot 0 is the activity and the last slot is the join point. AjcClosure1 casts slots
            // 1 to 5 back in exactly this order, so both sides must change together.
            Object[] state = {this, userToken, userId, roomId, callback, joinPoint};
            // linkClosureAndJoinPoint ties the closure to the join point and returns the
            // ProceedingJoinPoint the advice receives. Its proceed runs AjcClosure1.run, which
            // calls enterLive_aroundBody0.
            aspect.around(new BaseAudienceActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Six-argument enterLive body. Unlike enterLive_aroundBody0, it passes the caller's own
     * localView and remoteView instead of the activity's stored views.
     */
    static final void enterLive_aroundBody2(BaseAudienceActivity ajc$this, String userToken, String userId, String roomId,
            TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback,
            JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.enterLive(userToken, userId, roomId, localView, remoteView, callback);
    }

    @Override
    public void enterLive(String userToken, String userId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{userToken, userId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, userToken, userId, roomId, localView, remoteView, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void enterLive_aroundBody4(BaseAudienceActivity ajc$this, String liveToken, String userToken, String uniqueId, String roomId,
            IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.enterLive(userToken, uniqueId, roomId, ajc$this.mLocalView, ajc$this.mRemoteView, callback);
    }

    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Seven slots for AjcClosure5: activity, liveToken, userToken, uniqueId, roomId,
            // callback, join point.
            Object[] state = {this, liveToken, userToken, uniqueId, roomId, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Nine slots, read back by AjcClosure7 at indices 0 to 8.
            Object[] state = {this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            // With two arguments, makeJP takes them directly instead of an Object array; the
            // advice still sees them in declaration order.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, playUrl, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, playUrl, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{playUrl, localView, remoteView, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, playUrl, localView, remoteView, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure11(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            // enterAudio takes a StartLiveCallback rather than an EnterLiveCallback, and
            // AjcClosure13 casts slot 5 back to that type.
            Object[] state = {this, liveToken, userToken, uniqueId, roomId, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure13(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for requestJoinAnchor, run from AjcClosure15. It forwards the reason and callback
     * unchanged to mLiveRoom.requestJoinAnchor.
     */
    static final void requestJoinAnchor_aroundBody14(BaseAudienceActivity ajc$this, String reason,
            IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.requestJoinAnchor(reason, callback);
    }

    @Override
    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, reason, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, reason, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure15(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for joinAnchor, reached from AjcClosure17; it forwards only the callback to mLiveRoom.
     */
    static final void joinAnchor_aroundBody16(BaseAudienceActivity ajc$this,
            IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.joinAnchor(callback);
    }

    @Override
    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            // The single-argument makeJP overload fits because joinAnchor has one parameter.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure17(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Body for quitJoinAnchor, reached from AjcClosure19; it forwards the callback to
     * mLiveRoom.quitJoinAnchor.
     */
    static final void quitJoinAnchor_aroundBody18(BaseAudienceActivity ajc$this,
            IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint ajc$thisJoinPoint) {
        ajc$this.mLiveRoom.quitJoinAnchor(callback);
    }

    @Override
    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, callback);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, callback, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure19(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void pausePlay() {
        try {
            // pausePlay has no arguments, so makeJP gets only the descriptor, this and target, and
            // the state array holds just the activity and the join point.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure21(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void resumePlay() {
        try {
            // Same shape as pausePlay, using descriptor ajc$tjp_11 and AjcClosure23.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new BaseAudienceActivity$AjcClosure23(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void enterAudio_aroundBody12(BaseAudienceActivity ajc$this, String liveToken, String userToken, String uniqueId, String roomId,
            IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint ajc$thisJoinPoint) {
    }

    static final void enterLive_aroundBody10(BaseAudienceActivity ajc$this, String playUrl, TXCloudVideoView localView,
            TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint ajc$thisJoinPoint) {
    }

    static final void enterLive_aroundBody6(BaseAudienceActivity ajc$this, String liveToken, String userToken, String uniqueId, String roomId,
            TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback,
            JoinPoint ajc$thisJoinPoint) {
    }

    static final void enterLive_aroundBody8(BaseAudienceActivity ajc$this, String playUrl,
            IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint ajc$thisJoinPoint) {
    }

    static final void pausePlay_aroundBody20(BaseAudienceActivity ajc$this, JoinPoint ajc$thisJoinPoint) {
    }

    static final void resumePlay_aroundBody22(BaseAudienceActivity ajc$this, JoinPoint ajc$thisJoinPoint) {
    }

    // Rethrows any throwable unchecked so the woven methods keep their declared signatures
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the throwable leaves as
        // itself. At each call site T is inferred as RuntimeException, so no throws clause is
        // needed. The RuntimeException return type only lets callers write throw rethrow$(...), so
        // each catch block ends in a throw statement.
        throw (T) thrown;
    }
}
