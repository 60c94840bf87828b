package com.zaldevex.arch.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.debug.GenerateTestUserSig;
import com.zaldevex.arch.lvb.http.HttpRequests;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The TRTC live room: the anchor enters a TRTC room in the live scene and publishes; link-mic
 * anchors are the other users with video in the room. Room events reach the TRTCLiveRoomListener
 * on the delegate handler. The user signature comes from the gateway (HttpRequests.getUserSig).
 */
public class TRTCLiveRoomImpl_V4 extends TRTCLiveRoomV4 {
    private static final String TAG = "TRTCLiveRoomImpl_V4";
    private static TRTCLiveRoomImpl_V4 sInstance;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TRTCLiveRoomImpl_V4.java", TRTCLiveRoomImpl_V4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "android.content.Context", "context", "", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4$TRTCLiveRoomV4"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "destroySharedInstance", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 1);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableAudioVolumeEvaluation", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "int", "intervalMs", "", "void"), 2);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "userSig", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$UserSigCallback", "sdkappid:userid:secret:callback", "", "void"), 3);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAudioRoute", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "int", "route", "", "void"), 4);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:java.lang.String:java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterRoomCallback", "userid:usersig:roomId:roomRole:localView:enterRoomCallback", "", "void"), 5);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exitRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 6);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 7);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 8);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalPreview", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "isFrontCamera:txCloudVideoView", "", "void"), 9);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalPreview", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 10);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "boolean", "mute", "", "void"), 11);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView", "userId:playVideo", "", "void"), 12);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String", "userId", "", "void"), 13);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopAllRemoteView", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 14);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:boolean", "userId:mute", "", "void"), 15);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "boolean", "mute", "", "void"), 16);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:boolean", "userId:mute", "", "void"), 17);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "boolean", "mute", "", "void"), 18);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startMixed", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartMixedCallback", "roomID:anchorID:mixAnchorList:callback", "", "void"), 19);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopMixed", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StopMixedCallback", "roomID:anchorID:mixAnchorIdList:callback", "", "void"), 20);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEntered", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "boolean"), 21);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "int:java.lang.String:android.os.Bundle", "errCode:errMsg:extraInfo", "", "void"), 22);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWarning", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "int:java.lang.String:android.os.Bundle", "warningCode:warningMsg:extraInfo", "", "void"), 23);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEnterRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "long", "result", "", "void"), 24);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRemoteUserEnterRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String", "userId", "", "void"), 25);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRemoteUserLeaveRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:int", "userId:reason", "", "void"), 26);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVideoAvailable", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:boolean", "userId:available", "", "void"), 27);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstVideoFrame", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String:int:int:int", "userId:streamType:width:height", "", "void"), 28);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstAudioFrame", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.String", "userId", "", "void"), 29);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVoiceVolume", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.util.ArrayList:int", "userVolumes:totalVolume", "", "void"), 30);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnectionRecovery", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "", "", "", "void"), 31);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "callbackOnThread", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.Object:java.lang.String:java.lang.Object[]", "listener:methodName:params", "", "void"), 32);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "runOnDelegateThread", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "java.lang.Runnable", "runnable", "", "void"), 33);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "invokeCallback", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4", "com.zaldevex.arch.trtc.TRTCLiveRoomImpl_V4:java.lang.Object:java.lang.String:java.lang.Object[]", "x0:listener:methodName:params", "", "void"), 34);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Context mContext;
    private final TRTCCloud mTRTCCloud;
    private TRTCLiveRoomListener mDelegate;
    private Handler mDelegateHandler;
    private boolean mIsEnterRoom;
    private boolean mIsFrontCamera = true;
    private String mRoomId;
    private String mUserId;
    private IMLVBLiveRoomListener.EnterRoomCallback mEnterRoomCallback;
    private IMLVBLiveRoomListener.StartMixedCallback mStartMixedCallback;
    private IMLVBLiveRoomListener.StopMixedCallback mStopMixedCallback;
    /** Users publishing video in the room, besides this one. */
    private final Set<String> mAnchors = new LinkedHashSet<>();

    protected TRTCLiveRoomImpl_V4(Context context) {
        mContext = context.getApplicationContext();
        mDelegateHandler = new Handler(Looper.getMainLooper());
        mTRTCCloud = TRTCCloud.sharedInstance(mContext);
        mTRTCCloud.setListener(this);
    }

    static TRTCLiveRoomV4 getSession(Context context, JoinPoint joinPoint) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomImpl_V4(context);
        }
        return sInstance;
    }

    public static synchronized TRTCLiveRoomV4 sharedInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context});
            return (TRTCLiveRoomV4) TraceAspect.aspectOf().around(new ContextQueryAdvice(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void logSessionStatic(JoinPoint joinPoint) {
        if (sInstance != null) {
            sInstance.mTRTCCloud.setListener(null);
            sInstance = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    public static synchronized void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
            TraceAspect.aspectOf().around(new StaticJoinPointAdvice(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setDelegateHandler(Handler delegateHandler) {
        mDelegateHandler = delegateHandler != null ? delegateHandler : new Handler(Looper.getMainLooper());
    }

    static void setSessionIndex(TRTCLiveRoomImpl_V4 self, int intervalMs, JoinPoint joinPoint) {
        self.mTRTCCloud.enableAudioVolumeEvaluation(intervalMs);
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.intObject(intervalMs)});
            TraceAspect.aspectOf().around(new SessionIntAdvice(new Object[]{this, Conversions.intObject(intervalMs), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Asks the gateway for the user signature. The callers pass the live token, the user token and
     * the user's unique id; the gateway takes the user token and the unique id.
     */
    static void loginSession(TRTCLiveRoomImpl_V4 self, String sdkappid, String userid, String secret, IMLVBLiveRoomListener.UserSigCallback callback, JoinPoint joinPoint) {
        TrtcVideoRenderHelper result = new TrtcVideoRenderHelper(self, callback);
        HttpRequests.getInstance().getUserSig(userid, secret, (retcode, retmsg, data) -> {
            String sig = data == null ? null : data.getData();
            if (sig != null && sig.length() > 0) {
                result.onSuccess(sig);
            } else {
                result.onError(retcode == 0 ? -1 : retcode, "[TRTCLiveRoom] 获取签名失败[" + (data != null && data.getMessage() != null ? data.getMessage() : retmsg) + "]");
            }
        });
    }

    public void userSig(String sdkappid, String userid, String secret, IMLVBLiveRoomListener.UserSigCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{sdkappid, userid, secret, callback});
            TraceAspect.aspectOf().around(new SessionUserSigAdvice(new Object[]{this, sdkappid, userid, secret, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setAudioRoute(TRTCLiveRoomImpl_V4 self, int route, JoinPoint joinPoint) {
        self.mTRTCCloud.setAudioRoute(route);
    }

    public void setAudioRoute(int route) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{Conversions.intObject(route)});
            TraceAspect.aspectOf().around(new AudioRouteClosure(new Object[]{this, Conversions.intObject(route), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterRoom(TRTCLiveRoomImpl_V4 self, String userid, String usersig, String roomId, int roomRole, TXCloudVideoView localView, IMLVBLiveRoomListener.EnterRoomCallback enterRoomCallback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "enterRoom " + roomId + " as " + userid + " role " + roomRole);
        self.mUserId = userid;
        self.mRoomId = roomId;
        self.mEnterRoomCallback = enterRoomCallback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = GenerateTestUserSig.SDKAPPID_RENT;
        params.userId = userid;
        params.userSig = usersig;
        params.strRoomId = roomId;
        params.role = roomRole;
        if (localView != null && roomRole == TRTCCloudDef.TRTCRoleAnchor) {
            self.mTRTCCloud.startLocalPreview(self.mIsFrontCamera, localView);
        }
        self.mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    public void enterRoom(String userid, String usersig, String roomId, int roomRole, TXCloudVideoView localView, IMLVBLiveRoomListener.EnterRoomCallback enterRoomCallback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{userid, usersig, roomId, Conversions.intObject(roomRole), localView, enterRoomCallback});
            TraceAspect.aspectOf().around(new EnterRoomClosure(new Object[]{this, userid, usersig, roomId, Conversions.intObject(roomRole), localView, enterRoomCallback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void enterRoom(String roomId, String userid, String usersig, TXCloudVideoView view, IMLVBLiveRoomListener.StartLiveCallback callback) {
        enterRoom(userid, usersig, roomId, TRTCCloudDef.TRTCRoleAnchor, view, new StartLiveAdapter(callback));
        startLocalAudio();
    }

    @Override
    public void enterRoom(String roomId, String userid, String usersig, IMLVBLiveRoomListener.StartLiveCallback callback) {
        enterRoom(userid, usersig, roomId, TRTCCloudDef.TRTCRoleAnchor, null, new StartLiveAdapter(callback));
        startLocalAudio();
    }

    /** Passes the enter-room result on to a start-live callback. */
    static final class StartLiveAdapter implements IMLVBLiveRoomListener.EnterRoomCallback {
        private final IMLVBLiveRoomListener.StartLiveCallback callback;

        StartLiveAdapter(IMLVBLiveRoomListener.StartLiveCallback callback) {
            this.callback = callback;
        }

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
    }

    static void destroySession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        if (self.mStartMixedCallback != null || !self.mAnchors.isEmpty()) {
            self.stopMixed(self.mRoomId, self.mUserId, "", new TrtcStatsHelper(self));
        }
        self.mTRTCCloud.stopLocalAudio();
        self.mTRTCCloud.stopLocalPreview();
        self.mTRTCCloud.stopAllRemoteView();
        self.mTRTCCloud.exitRoom();
        self.mAnchors.clear();
        self.mIsEnterRoom = false;
        self.mEnterRoomCallback = null;
    }

    public void exitRoom() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new SessionDestroyAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startSession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        self.mTRTCCloud.startLocalAudio();
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            TraceAspect.aspectOf().around(new SessionStartAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void endSession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopLocalAudio();
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new SessionEndAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalPreview(TRTCLiveRoomImpl_V4 self, boolean isFrontCamera, TXCloudVideoView txCloudVideoView, JoinPoint joinPoint) {
        self.mIsFrontCamera = isFrontCamera;
        self.mTRTCCloud.startLocalPreview(isFrontCamera, txCloudVideoView);
    }

    public void startLocalPreview(boolean isFrontCamera, TXCloudVideoView txCloudVideoView) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{Conversions.booleanObject(isFrontCamera), txCloudVideoView});
            TraceAspect.aspectOf().around(new LocalPreviewClosure(new Object[]{this, Conversions.booleanObject(isFrontCamera), txCloudVideoView, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void pauseSession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopLocalPreview();
    }

    public void stopLocalPreview() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new SessionPauseAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mIsFrontCamera;
    }

    @Override
    public boolean switchCamera() {
        mTRTCCloud.switchCamera();
        mIsFrontCamera = !mIsFrontCamera;
        return mIsFrontCamera;
    }

    static void muteLocalAudio(TRTCLiveRoomImpl_V4 self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteLocalAudio(mute);
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new LocalAudioMuteClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setVideoView(TRTCLiveRoomImpl_V4 self, String userId, TXCloudVideoView playVideo, JoinPoint joinPoint) {
        self.mTRTCCloud.startRemoteView(userId, playVideo);
    }

    public void startRemoteView(String userId, TXCloudVideoView playVideo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{userId, playVideo});
            TraceAspect.aspectOf().around(new SessionViewAdvice(new Object[]{this, userId, playVideo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionId(TRTCLiveRoomImpl_V4 self, String userId, JoinPoint joinPoint) {
        self.mTRTCCloud.stopRemoteView(userId);
    }

    public void stopRemoteView(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new SessionStringAdvice(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void finishSession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopAllRemoteView();
    }

    public void stopAllRemoteView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            TraceAspect.aspectOf().around(new SessionFinishAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio(TRTCLiveRoomImpl_V4 self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteRemoteAudio(userId, mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new RemoteAudioMuteClosure(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionActive(TRTCLiveRoomImpl_V4 self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteAllRemoteAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SessionFlagAdvice(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionNamedFlag(TRTCLiveRoomImpl_V4 self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteRemoteVideoStream(userId, mute);
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SessionNamedFlagAdvice(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionFlagOnly(TRTCLiveRoomImpl_V4 self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteAllRemoteVideoStreams(mute);
    }

    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SessionFlagOnlyAdvice(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Mixes the anchor's picture with the given anchors' (ids separated by commas) into the
     * anchor's CDN stream; the anchor's picture fills the frame, the others are small pictures on
     * the right.
     */
    static void startSessionMixed(TRTCLiveRoomImpl_V4 self, String roomID, String anchorID, String mixAnchorList, IMLVBLiveRoomListener.StartMixedCallback callback, JoinPoint joinPoint) {
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.mode = TRTCCloudDef.TRTC_TranscodingConfigMode_Manual;
        config.videoWidth = 544;
        config.videoHeight = 960;
        config.videoBitrate = 1000;
        config.videoFramerate = 15;
        config.videoGOP = 2;
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;
        config.mixUsers = new ArrayList<>();
        config.mixUsers.add(new TRTCCloudDef.TRTCMixUser(anchorID, 0, 0, 544, 960, 0));
        int index = 0;
        if (mixAnchorList != null) {
            for (String userId : mixAnchorList.split(",")) {
                String id = userId.trim();
                if (id.length() == 0 || id.equals(anchorID)) {
                    continue;
                }
                config.mixUsers.add(new TRTCCloudDef.TRTCMixUser(id, 544 - 180, 960 - 320 - index * 320, 180, 320, index + 1));
                index++;
            }
        }
        self.mStartMixedCallback = callback;
        self.mTRTCCloud.setMixTranscodingConfig(config);
    }

    public void startMixed(String roomID, String anchorID, String mixAnchorList, IMLVBLiveRoomListener.StartMixedCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{roomID, anchorID, mixAnchorList, callback});
            TraceAspect.aspectOf().around(new SessionStartMixedAdvice(new Object[]{this, roomID, anchorID, mixAnchorList, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopSessionMixed(TRTCLiveRoomImpl_V4 self, String roomID, String anchorID, String mixAnchorIdList, IMLVBLiveRoomListener.StopMixedCallback callback, JoinPoint joinPoint) {
        self.mStartMixedCallback = null;
        self.mStopMixedCallback = callback;
        self.mTRTCCloud.setMixTranscodingConfig(null);
    }

    public void stopMixed(String roomID, String anchorID, String mixAnchorIdList, IMLVBLiveRoomListener.StopMixedCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{roomID, anchorID, mixAnchorIdList, callback});
            TraceAspect.aspectOf().around(new SessionStopMixedAdvice(new Object[]{this, roomID, anchorID, mixAnchorIdList, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean isSessionActive(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        return self.mIsEnterRoom;
    }

    public boolean isEntered() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new SessionBooleanQueryAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The answer to setMixTranscodingConfig goes to the pending start or stop callback. */
    @Override
    public void onSetMixTranscodingConfig(int err, String errMsg) {
        Object callback = mStartMixedCallback != null ? mStartMixedCallback : mStopMixedCallback;
        mStartMixedCallback = null;
        mStopMixedCallback = null;
        if (err == 0) {
            callbackOnThread(callback, "onSuccess", new Object[0]);
        } else {
            callbackOnThread(callback, "onError", new Object[]{err, errMsg});
        }
    }

    static void setSessionBundle(TRTCLiveRoomImpl_V4 self, int errCode, String errMsg, Bundle extraInfo, JoinPoint joinPoint) {
        TXCLog.e(TAG, "onError " + errCode + ":" + errMsg);
        if (!self.mIsEnterRoom && self.mEnterRoomCallback != null) {
            self.callbackOnThread(self.mEnterRoomCallback, "onError", new Object[]{errCode, errMsg});
            self.mEnterRoomCallback = null;
        }
        self.callbackOnThread(self.mDelegate, "onError", new Object[]{errCode, errMsg});
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{Conversions.intObject(errCode), errMsg, extraInfo});
            TraceAspect.aspectOf().around(new SessionBundleAdvice(new Object[]{this, Conversions.intObject(errCode), errMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionExtras(TRTCLiveRoomImpl_V4 self, int warningCode, String warningMsg, Bundle extraInfo, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onWarning", new Object[]{warningCode, warningMsg});
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{Conversions.intObject(warningCode), warningMsg, extraInfo});
            TraceAspect.aspectOf().around(new SessionIntBundleAdvice(new Object[]{this, Conversions.intObject(warningCode), warningMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionTime(TRTCLiveRoomImpl_V4 self, long result, JoinPoint joinPoint) {
        if (result >= 0) {
            self.mIsEnterRoom = true;
            self.callbackOnThread(self.mEnterRoomCallback, "onSuccess", new Object[0]);
        } else {
            self.callbackOnThread(self.mEnterRoomCallback, "onError", new Object[]{(int) result, "[TRTCLiveRoom] 进房失败"});
        }
        self.mEnterRoomCallback = null;
        self.callbackOnThread(self.mDelegate, "onEnterRoom", new Object[]{result});
    }

    public void onEnterRoom(long result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{Conversions.longObject(result)});
            TraceAspect.aspectOf().around(new SessionLongAdvice(new Object[]{this, Conversions.longObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        mIsEnterRoom = false;
        callbackOnThread(mDelegate, "onExitRoom", new Object[]{reason});
    }

    static void copySessionString(TRTCLiveRoomImpl_V4 self, String userId, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onDebugLog", new Object[]{"[TRTCLiveRoom] 用户进房 " + userId});
    }

    public void onRemoteUserEnterRoom(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new SessionStringCopyAdvice(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionStringInt(TRTCLiveRoomImpl_V4 self, String userId, int reason, JoinPoint joinPoint) {
        if (self.mAnchors.remove(userId)) {
            TRTCLiveRoomListener delegate = self.mDelegate;
            if (delegate != null) {
                self.runOnDelegateThread(() -> delegate.onAnchorExit(userId, reason));
            }
        }
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{userId, Conversions.intObject(reason)});
            TraceAspect.aspectOf().around(new SessionStringIntAdvice(new Object[]{this, userId, Conversions.intObject(reason), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionFlag(TRTCLiveRoomImpl_V4 self, String userId, boolean available, JoinPoint joinPoint) {
        if (available && self.mAnchors.add(userId)) {
            self.callbackOnThread(self.mDelegate, "onAnchorEnter", new Object[]{userId});
        }
        self.callbackOnThread(self.mDelegate, "onUserVideoAvailable", new Object[]{userId, available});
    }

    public void onUserVideoAvailable(String userId, boolean available) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{userId, Conversions.booleanObject(available)});
            TraceAspect.aspectOf().around(new SessionStringFlagAdvice(new Object[]{this, userId, Conversions.booleanObject(available), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionSizes(TRTCLiveRoomImpl_V4 self, String userId, int streamType, int width, int height, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onFirstVideoFrame", new Object[]{userId});
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{userId, Conversions.intObject(streamType), Conversions.intObject(width), Conversions.intObject(height)});
            TraceAspect.aspectOf().around(new SessionStringIntsAdvice(new Object[]{this, userId, Conversions.intObject(streamType), Conversions.intObject(width), Conversions.intObject(height), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionName(TRTCLiveRoomImpl_V4 self, String userId, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onFirstAudioFrame", new Object[]{userId});
    }

    public void onFirstAudioFrame(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new SessionStringNoteAdvice(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSessionList(TRTCLiveRoomImpl_V4 self, ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onUserVoiceVolume", new Object[]{userVolumes, totalVolume});
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{userVolumes, Conversions.intObject(totalVolume)});
            TraceAspect.aspectOf().around(new SessionListAdvice(new Object[]{this, userVolumes, Conversions.intObject(totalVolume), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        callbackOnThread(mDelegate, "onNetworkQuality", new Object[]{localQuality, remoteQuality});
    }

    static void resumeSession(TRTCLiveRoomImpl_V4 self, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onDebugLog", new Object[]{"[TRTCLiveRoom] 网络已恢复"});
    }

    public void onConnectionRecovery() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
            TraceAspect.aspectOf().around(new SessionResumeAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Calls the delegate's (or a callback's) method of that name with params on the delegate handler. */
    static void callSession(TRTCLiveRoomImpl_V4 self, Object listener, String methodName, Object[] params, JoinPoint joinPoint) {
        if (listener == null) {
            return;
        }
        self.runOnDelegateThread(new TRTCLiveRoomImpl_V4$3(self, listener, methodName.intern(), params));
    }

    private void callbackOnThread(Object listener, String methodName, Object[] params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{listener, methodName, params});
            TraceAspect.aspectOf().around(new SessionObjectArgsAdvice(new Object[]{this, listener, methodName, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void postToSession(TRTCLiveRoomImpl_V4 self, Runnable runnable, JoinPoint joinPoint) {
        Handler handler = self.mDelegateHandler;
        if (handler == null) {
            runnable.run();
        } else if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void runOnDelegateThread(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{runnable});
            TraceAspect.aspectOf().around(new SessionRunnableAdvice(new Object[]{this, runnable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void dispatchCall(TRTCLiveRoomImpl_V4 x0, Object listener, String methodName, Object[] params, JoinPoint joinPoint) {
        x0.callbackOnThread(listener, methodName, params);
    }

    static void invokeCallback(TRTCLiveRoomImpl_V4 x0, Object listener, String methodName, Object[] params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, new Object[]{x0, listener, methodName, params});
            TraceAspect.aspectOf().around(new DispatchCallClosure(new Object[]{x0, listener, methodName, params, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
