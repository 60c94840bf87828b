package com.zaldevex.arch.trtc;

import android.content.Context;
import android.os.Handler;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The repair-visit live room on the TRTC room (TRTCLiveRoomV2): the anchor (the repairer) gets a
 * user signature from the gateway with the live and user tokens, enters the room as anchor and
 * publishes; the audience enters the same room and plays the anchors. The calls that name only a
 * stream id use the identity of the last start or enter.
 */
public class RepairTRTCLiveRoom extends ZRBaseLiveRoom {
    private static final String TAG = "RepairTRTCLiveRoom";
    private static RepairTRTCLiveRoom sInstance;

    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;
    private static JoinPoint.StaticPart ajc$tjp_16;
    private static JoinPoint.StaticPart ajc$tjp_17;
    private static JoinPoint.StaticPart ajc$tjp_18;
    private static JoinPoint.StaticPart ajc$tjp_19;
    private static JoinPoint.StaticPart ajc$tjp_20;
    private static JoinPoint.StaticPart ajc$tjp_21;
    private static JoinPoint.StaticPart ajc$tjp_22;
    private static JoinPoint.StaticPart ajc$tjp_23;
    private static JoinPoint.StaticPart ajc$tjp_24;
    private static JoinPoint.StaticPart ajc$tjp_25;
    private static JoinPoint.StaticPart ajc$tjp_26;
    private static JoinPoint.StaticPart ajc$tjp_27;
    private static JoinPoint.StaticPart ajc$tjp_28;
    private static JoinPoint.StaticPart ajc$tjp_29;
    private static JoinPoint.StaticPart ajc$tjp_30;
    private static JoinPoint.StaticPart ajc$tjp_31;
    private static JoinPoint.StaticPart ajc$tjp_32;
    private static JoinPoint.StaticPart ajc$tjp_33;
    private static JoinPoint.StaticPart ajc$tjp_34;
    private static JoinPoint.StaticPart ajc$tjp_35;
    private static JoinPoint.StaticPart ajc$tjp_36;
    private static JoinPoint.StaticPart ajc$tjp_37;
    private static JoinPoint.StaticPart ajc$tjp_38;
    private static JoinPoint.StaticPart ajc$tjp_39;
    private static JoinPoint.StaticPart ajc$tjp_40;
    private static JoinPoint.StaticPart ajc$tjp_41;
    private static JoinPoint.StaticPart ajc$tjp_42;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RepairTRTCLiveRoom.java", RepairTRTCLiveRoom.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "android.content.Context", "context", "", "com.zaldevex.arch.lvb.ZRBaseLiveRoom"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "destroySharedInstance", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 1);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "accessLiveRoom", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "x0", "", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom$TRTCLiveRoomV2"), 2);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "accessUniqueId", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "x0", "", "java.lang.String"), 3);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "liveToken:userToken:uniqueId:roomId:callback:pushVideo", "", "void"), 4);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback:pushVideo", "", "void"), 5);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "userToken:uniqueId:roomId:callback", "", "void"), 6);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 7);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 8);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 9);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "streamId:resolution:localView:remoteView:callback", "", "void"), 10);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "streamId:resolution:callback", "", "void"), 11);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 12);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 13);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 14);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "userToken:uniqueId:roomId:callback", "", "void"), 15);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "liveToken:userToken:uniqueId:roomId:callback", "", "void"), 16);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 17);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "liveToken:userToken:uniqueId:roomId:localView:remoteView:callback", "", "void"), 18);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "playUrl:callback", "", "void"), 19);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "playUrl:localView:remoteView:callback", "", "void"), 20);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback", "reason:callback", "", "void"), 21);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 22);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 23);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 24);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "boolean", "mute", "", "void"), 25);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "boolean", "mute", "", "void"), 26);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:boolean", "userId:mute", "", "void"), 27);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "boolean", "mute", "", "void"), 28);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 29);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 30);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 31);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 32);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 33);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:view:callback", "", "void"), 34);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:callback", "", "void"), 35);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 36);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "boolean"), 37);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "java.lang.String:boolean", "userId:mute", "", "void"), 38);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "boolean", "mute", "", "void"), 39);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToAudio", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 40);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 41);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.trtc.RepairTRTCLiveRoom", "", "", "", "void"), 42);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final TRTCLiveRoomV2 mLiveRoom;
    private String mLiveToken = "";
    private String mUserToken = "";
    private String mUniqueId = "";
    private boolean mFrontCamera = true;
    private TXCloudVideoView mLocalView;
    private IMLVBLiveRoomListener mRoomStateListener;

    RepairTRTCLiveRoom(Context context) {
        mLiveRoom = TRTCLiveRoomV2.sharedInstance(context);
    }

    static ZRBaseLiveRoom createInstance(Context context, JoinPoint joinPoint) {
        if (sInstance == null) {
            sInstance = new RepairTRTCLiveRoom(context);
        }
        return sInstance;
    }

    public static synchronized ZRBaseLiveRoom sharedInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context});
            return (ZRBaseLiveRoom) TraceAspect.aspectOf().around(new ContextCall(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void liveRoomLifecycle(JoinPoint joinPoint) {
        if (sInstance != null) {
            sInstance.mLiveRoom.exitRoom();
            sInstance = null;
            TRTCLiveRoomV2.destroySharedInstance();
        }
    }

    public static synchronized void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
            TraceAspect.aspectOf().around(new LiveRoomLifecycleAdvice(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static TRTCLiveRoomV2 queryResult(RepairTRTCLiveRoom x0, JoinPoint joinPoint) {
        return x0.mLiveRoom;
    }

    static TRTCLiveRoomV2 accessLiveRoom(RepairTRTCLiveRoom x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{x0});
            return (TRTCLiveRoomV2) TraceAspect.aspectOf().around(new QueryResultClosure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String queryValue(RepairTRTCLiveRoom x0, JoinPoint joinPoint) {
        return x0.mUniqueId;
    }

    static String accessUniqueId(RepairTRTCLiveRoom x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[]{x0});
            return (String) TraceAspect.aspectOf().around(new QueryValueClosure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Gets the signature for this identity and enters roomId as anchor, showing the local picture in localView. */
    private void startAsAnchor(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        mLiveToken = liveToken == null ? "" : liveToken;
        mUserToken = userToken;
        mUniqueId = uniqueId;
        if (pushVideo && localView != null) {
            mLocalView = localView;
            mLiveRoom.userSig(mLiveToken, userToken, uniqueId, new UserSigEnterRoomCallback(this, roomId, uniqueId, localView, callback));
        } else {
            mLiveRoom.userSig(mLiveToken, userToken, uniqueId, new UserSigEnterRoomNoViewCallback(this, roomId, uniqueId, callback));
        }
        mLiveRoom.startLocalAudio();
    }

    /** Gets the signature for this identity and enters roomId as audience. */
    private void enterAsAudience(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        mLiveToken = liveToken == null ? "" : liveToken;
        mUserToken = userToken;
        mUniqueId = uniqueId;
        mLiveRoom.userSig(mLiveToken, userToken, uniqueId, new IMLVBLiveRoomListener.UserSigCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                if (callback != null) {
                    callback.onError(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess(String userSig) {
                mLiveRoom.enterRoom(roomId, uniqueId, userSig, TRTCCloudDef.TRTCRoleAudience, null, new IMLVBLiveRoomListener.EnterRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        if (callback != null) {
                            callback.onError(errCode, errInfo);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }

    static void startLive(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, self.mLocalView, callback, pushVideo);
    }

    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo)});
            TraceAspect.aspectOf().around(new StartLiveClosure(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, Conversions.booleanObject(pushVideo), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveWithViews(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, localView, callback, pushVideo);
    }

    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo)});
            TraceAspect.aspectOf().around(new StartLiveWithViewsClosure(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, Conversions.booleanObject(pushVideo), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveSimple(RepairTRTCLiveRoom self, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor("", userToken, uniqueId, roomId, null, callback, false);
    }

    public void startLive(String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new StartLiveSimpleClosure(new Object[]{this, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RepairTRTCLiveRoom self, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor("", userToken, uniqueId, roomId, localView, callback, true);
    }

    public void startLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new StartLiveWithViewsAdvice(new Object[]{this, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, null, callback, false);
    }

    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new StartLiveAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, localView, callback, true);
    }

    public void startLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new StartLiveFullAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RepairTRTCLiveRoom self, String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(self.mLiveToken, self.mUserToken, self.mUniqueId, streamId, localView, callback, true);
    }

    public void startLive(String streamId, int resolution, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{streamId, Conversions.intObject(resolution), localView, remoteView, callback});
            TraceAspect.aspectOf().around(new StartLiveIntViewsAdvice(new Object[]{this, streamId, Conversions.intObject(resolution), localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RepairTRTCLiveRoom self, String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(self.mLiveToken, self.mUserToken, self.mUniqueId, streamId, null, callback, false);
    }

    public void startLive(String streamId, int resolution, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{streamId, Conversions.intObject(resolution), callback});
            TraceAspect.aspectOf().around(new StartLiveIntAdvice(new Object[]{this, streamId, Conversions.intObject(resolution), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveAlt(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, null, callback, false);
    }

    public void startAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new StartLiveAltAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveOther(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startAsAnchor(liveToken, userToken, uniqueId, roomId, null, callback, false);
    }

    public void enterAudio(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new StartLiveOtherAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int checkLive(RepairTRTCLiveRoom self, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        return 0;
    }

    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason});
            return Conversions.intValue(TraceAspect.aspectOf().around(new LiveCheckAdvice(new Object[]{this, userID, Conversions.booleanObject(agree), reason, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience("", userToken, uniqueId, roomId, callback);
    }

    public void enterLive(String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new EnterLiveAdvice(new Object[]{this, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(liveToken, userToken, uniqueId, roomId, callback);
    }

    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, callback});
            TraceAspect.aspectOf().around(new EnterLiveStringsAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience("", userToken, uniqueId, roomId, callback);
    }

    public void enterLive(String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new EnterLiveWithViewsAdvice(new Object[]{this, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(liveToken, userToken, uniqueId, roomId, callback);
    }

    public void enterLive(String liveToken, String userToken, String uniqueId, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{liveToken, userToken, uniqueId, roomId, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new EnterLiveFullAdvice(new Object[]{this, liveToken, userToken, uniqueId, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(self.mLiveToken, self.mUserToken, self.mUniqueId, playUrl, callback);
    }

    public void enterLive(String playUrl, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{playUrl, callback});
            TraceAspect.aspectOf().around(new EnterLiveSingleAdvice(new Object[]{this, playUrl, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RepairTRTCLiveRoom self, String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(self.mLiveToken, self.mUserToken, self.mUniqueId, playUrl, callback);
    }

    public void enterLive(String playUrl, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{playUrl, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new EnterLiveViewsAdvice(new Object[]{this, playUrl, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Every member of the TRTC room may speak: a request is accepted at once. */
    static void requestJoinAnchor(RepairTRTCLiveRoom self, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        if (callback != null) {
            callback.onAccept();
        }
    }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{reason, callback});
            TraceAspect.aspectOf().around(new RequestJoinAnchorAdvice(new Object[]{this, reason, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void joinAnchor(RepairTRTCLiveRoom self, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
        self.mLiveRoom.startLocalAudio();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new JoinAnchorClosure(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void quitAnchor(RepairTRTCLiveRoom self, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
        self.mLiveRoom.stopLocalAudio();
        self.mLiveRoom.stopLocalPreview();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new QuitAnchorClosure(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stop(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.exitRoom();
        self.mLocalView = null;
    }

    public void destroyLive() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            TraceAspect.aspectOf().around(new StopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setFlag(RepairTRTCLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteLocalAudio(mute);
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetFlagClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void switchFlag(RepairTRTCLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteAllRemoteAudio(mute);
    }

    public void muteRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SwitchFlagClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setStringFlag(RepairTRTCLiveRoom self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteRemoteAudio(userId, mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetStringFlagClosure(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void toggleFlag(RepairTRTCLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteAllRemoteAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new ToggleFlagClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setViewFlag(RepairTRTCLiveRoom self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        self.mFrontCamera = frontCamera;
        self.mLocalView = view;
        self.mLiveRoom.startLocalPreview(frontCamera, view);
    }

    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new SetViewFlagClosure(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void applyAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        if (self.mLocalView != null) {
            self.mLiveRoom.startLocalPreview(self.mFrontCamera, self.mLocalView);
        }
    }

    public void startLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
            TraceAspect.aspectOf().around(new ApplyActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void dispatchAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.stopLocalPreview();
    }

    public void stopLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
            TraceAspect.aspectOf().around(new DispatchActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void executeAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.startLocalAudio();
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
            TraceAspect.aspectOf().around(new ExecuteActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void handleAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.stopLocalAudio();
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
            TraceAspect.aspectOf().around(new HandleActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void playAnchor(RepairTRTCLiveRoom self, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.mLiveRoom.startRemoteView(anchorInfo.userID, view);
        if (callback != null) {
            callback.onBegin();
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect.aspectOf().around(new PlayAnchorClosure(new Object[]{this, anchorInfo, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void playAnchorNoView(RepairTRTCLiveRoom self, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.mLiveRoom.muteRemoteAudio(anchorInfo.userID, false);
        if (callback != null) {
            callback.onBegin();
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{anchorInfo, callback});
            TraceAspect.aspectOf().around(new PlayAnchorNoViewClosure(new Object[]{this, anchorInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void anchor(RepairTRTCLiveRoom self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        if (anchorInfo != null) {
            self.mLiveRoom.stopRemoteView(anchorInfo.userID);
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new AnchorClosure(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean checkState(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mFrontCamera = self.mLiveRoom.switchCamera();
        return self.mFrontCamera;
    }

    public boolean switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new CheckStateClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    static void updateStringFlag(RepairTRTCLiveRoom self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteRemoteVideo(userId, mute);
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new UpdateStringFlagClosure(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void updateFlag(RepairTRTCLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mLiveRoom.muteAllRemoteVideo(mute);
    }

    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new UpdateFlagClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void performAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.stopLocalPreview();
    }

    public void switchToAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
            TraceAspect.aspectOf().around(new PerformActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void runAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.muteAllRemoteAudio(true);
        self.mLiveRoom.muteAllRemoteVideo(true);
    }

    public void pausePlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
            TraceAspect.aspectOf().around(new RunActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void triggerAction(RepairTRTCLiveRoom self, JoinPoint joinPoint) {
        self.mLiveRoom.muteAllRemoteAudio(false);
        self.mLiveRoom.muteAllRemoteVideo(false);
    }

    public void resumePlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
            TraceAspect.aspectOf().around(new TriggerActionClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setAudioRoute(int route) {
        mLiveRoom.setAudioRoute(route);
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        mLiveRoom.setDelegateHandler(handler);
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {
        mRoomStateListener = listener;
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        mLiveRoom.setTRTCLiveRoomDelegate(delegate);
    }
}
