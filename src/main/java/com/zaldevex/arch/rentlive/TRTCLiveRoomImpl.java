package com.zaldevex.arch.rentlive;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The rent-live TRTC room: enters a TRTC room (numeric room id) in the live scene, publishes the
 * anchor's stream to the CDN under a stream id, and mixes the room's anchors into that stream.
 * Room events reach the TRTCLiveRoomListener on the delegate handler.
 */
public class TRTCLiveRoomImpl extends TRTCLiveRoomBase {
    private static final String TAG = "TRTCLiveRoomImpl";
    private static TRTCLiveRoomImpl sInstance;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TRTCLiveRoomImpl.java", TRTCLiveRoomImpl.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "android.content.Context", "context", "", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl$TRTCLiveRoomBase"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "destroySharedInstance", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 1);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "userSig", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$UserSigCallback", "sdkAppId:userId:secretKey:callback", "", "void"), 2);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterRoom", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:java.lang.String:java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterRoomCallback", "sdkAppId:userId:userSig:roomId:callback", "", "void"), 3);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exitRoom", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 4);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalPreview", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 5);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalPreview", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 6);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "boolean"), 7);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 8);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 9);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAudioRoute", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "int", "route", "", "void"), 10);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "boolean", "mute", "", "void"), 11);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:boolean", "userId:mute", "", "void"), 12);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "boolean", "mute", "", "void"), 13);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView", "userId:view", "", "void"), 14);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String", "userId", "", "void"), 15);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopAllRemoteView", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 16);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:boolean", "userId:mute", "", "void"), 17);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "boolean", "mute", "", "void"), 18);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startPublishing", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String", "streamId", "", "void"), 19);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopPublishing", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "", "", "", "void"), 20);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startMixed", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartMixedCallback", "appId:roomId:streamId:callback", "", "void"), 21);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopMixed", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StopMixedCallback", "appId:roomId:streamId:callback", "", "void"), 22);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getVideoEncParam", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "int", "encParam", "", "com.tencent.trtc.TRTCCloudDef$TRTCVideoEncParam"), 23);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "int:java.lang.String:android.os.Bundle", "errCode:errMsg:extraInfo", "", "void"), 24);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWarning", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "int:java.lang.String:android.os.Bundle", "warningCode:warningMsg:extraInfo", "", "void"), 25);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEnterRoom", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "long", "result", "", "void"), 26);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRemoteUserEnterRoom", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String", "userId", "", "void"), 27);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRemoteUserLeaveRoom", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:int", "userId:reason", "", "void"), 28);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVideoAvailable", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:boolean", "userId:available", "", "void"), 29);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstVideoFrame", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String:int:int:int", "userId:streamType:width:height", "", "void"), 30);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstAudioFrame", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.String", "userId", "", "void"), 31);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNetworkQuality", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "com.tencent.trtc.TRTCCloudDef$TRTCQuality:java.util.ArrayList", "localQuality:remoteQuality", "", "void"), 32);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "callbackOnThread", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.Object:java.lang.String:java.lang.Object[]", "listener:methodName:params", "", "void"), 33);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "runOnDelegateThread", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "java.lang.Runnable", "runnable", "", "void"), 34);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "invokeByName", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl", "com.zaldevex.arch.rentlive.TRTCLiveRoomImpl:java.lang.Object:java.lang.String:java.lang.Object[]", "x0:listener:methodName:params", "", "void"), 35);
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
    private String mUserId;
    private IMLVBLiveRoomListener.EnterRoomCallback mEnterRoomCallback;
    private IMLVBLiveRoomListener.StartMixedCallback mStartMixedCallback;
    private IMLVBLiveRoomListener.StopMixedCallback mStopMixedCallback;
    private final Set<String> mAnchors = new LinkedHashSet<>();

    protected TRTCLiveRoomImpl(Context context) {
        mContext = context.getApplicationContext();
        mDelegateHandler = new Handler(Looper.getMainLooper());
        mTRTCCloud = TRTCCloud.sharedInstance(mContext);
        mTRTCCloud.setListener(this);
    }

    static TRTCLiveRoomBase ext_aroundBody(Context context, JoinPoint joinPoint) {
        if (sInstance == null) {
            sInstance = new TRTCLiveRoomImpl(context);
        }
        return sInstance;
    }

    public static synchronized TRTCLiveRoomBase sharedInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context});
            return (TRTCLiveRoomBase) TraceAspect.aspectOf().around(new ExtAroundClosure(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void imageWithType_aroundBody(JoinPoint joinPoint) {
        if (sInstance != null) {
            sInstance.mTRTCCloud.setListener(null);
            sInstance = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    public static synchronized void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
            TraceAspect.aspectOf().around(new ImageWithTypeAroundClosure(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setDelegateHandler(Handler handler) {
        mDelegateHandler = handler != null ? handler : new Handler(Looper.getMainLooper());
    }

    /**
     * Asks the gateway for the user signature of userId; secretKey carries the user's token, as
     * the callers pass it.
     */
    static void userSig(TRTCLiveRoomImpl self, String sdkAppId, String userId, String secretKey, IMLVBLiveRoomListener.UserSigCallback callback, JoinPoint joinPoint) {
        TRTCLiveRoomImpl$1 result = new TRTCLiveRoomImpl$1(self, callback);
        HttpRequests.getInstance().getUserSig(secretKey, userId, (retcode, retmsg, data) -> {
            String sig = data == null ? null : data.getData();
            if (sig != null && sig.length() > 0) {
                result.onSuccess(sig);
            } else {
                result.onError(retcode == 0 ? -1 : retcode, "[TRTCLiveRoom] 获取签名失败[" + (data != null && data.getMessage() != null ? data.getMessage() : retmsg) + "]");
            }
        });
    }

    public void userSig(String sdkAppId, String userId, String secretKey, IMLVBLiveRoomListener.UserSigCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{sdkAppId, userId, secretKey, callback});
            TraceAspect.aspectOf().around(new UserSigAdvice(new Object[]{this, sdkAppId, userId, secretKey, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterRoom(TRTCLiveRoomImpl self, String sdkAppId, String userId, String userSig, int roomId, IMLVBLiveRoomListener.EnterRoomCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "enterRoom " + roomId + " as " + userId);
        int appId;
        try {
            appId = Integer.parseInt(sdkAppId);
        } catch (NumberFormatException e) {
            appId = 0;
        }
        self.mUserId = userId;
        self.mEnterRoomCallback = callback;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams(appId, userId, userSig, roomId, "", "");
        params.role = TRTCCloudDef.TRTCRoleAnchor;
        self.mTRTCCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
    }

    public void enterRoom(String sdkAppId, String userId, String userSig, int roomId, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{sdkAppId, userId, userSig, Conversions.intObject(roomId), callback});
            TraceAspect.aspectOf().around(new EnterRoomAdvice(new Object[]{this, sdkAppId, userId, userSig, Conversions.intObject(roomId), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void exitRoom(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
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
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new ExitRoomAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isEntered() {
        return mIsEnterRoom;
    }

    static void extWithType_aroundBody(TRTCLiveRoomImpl self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        self.mIsFrontCamera = frontCamera;
        self.mTRTCCloud.startLocalPreview(frontCamera, view);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new ExtWithTypeAroundClosure(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void extText_aroundBody(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopLocalPreview();
    }

    public void stopLocalPreview() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new ExtTextAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean switchCamera(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.switchCamera();
        self.mIsFrontCamera = !self.mIsFrontCamera;
        return self.mIsFrontCamera;
    }

    public boolean switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new SwitchCameraAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mIsFrontCamera;
    }

    static void base_aroundBody(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.startLocalAudio();
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new BaseAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void emotWithType_aroundBody(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopLocalAudio();
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect.aspectOf().around(new EmotWithTypeAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void fillPetrelAdapter_aroundBody(TRTCLiveRoomImpl self, int route, JoinPoint joinPoint) {
        self.mTRTCCloud.setAudioRoute(route);
    }

    public void setAudioRoute(int route) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{Conversions.intObject(route)});
            TraceAspect.aspectOf().around(new FillPetrelAdapterAround(new Object[]{this, Conversions.intObject(route), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteLocalAudio(TRTCLiveRoomImpl self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteLocalAudio(mute);
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteLocalAudioAdvice(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio(TRTCLiveRoomImpl self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteRemoteAudio(userId, mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteRemoteAudioAdvice(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteAudio(TRTCLiveRoomImpl self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteAllRemoteAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteAllRemoteAudioAdvice(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void emot_aroundBody(TRTCLiveRoomImpl self, String userId, TXCloudVideoView view, JoinPoint joinPoint) {
        self.mTRTCCloud.startRemoteView(userId, view);
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{userId, view});
            TraceAspect.aspectOf().around(new EmotAroundClosure(new Object[]{this, userId, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopRemoteView(TRTCLiveRoomImpl self, String userId, JoinPoint joinPoint) {
        self.mTRTCCloud.stopRemoteView(userId);
    }

    public void stopRemoteView(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new StopRemoteViewAdvice(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopAllRemoteView(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopAllRemoteView();
    }

    public void stopAllRemoteView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            TraceAspect.aspectOf().around(new StopAllRemoteViewAdvice(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteVideo(TRTCLiveRoomImpl self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteRemoteVideoStream(userId, mute);
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteRemoteVideoAdvice(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteVideo(TRTCLiveRoomImpl self, boolean mute, JoinPoint joinPoint) {
        self.mTRTCCloud.muteAllRemoteVideoStreams(mute);
    }

    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteAllRemoteVideoAdvice(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Publishes this user's stream to the CDN under streamId. */
    static void textWithType_aroundBody(TRTCLiveRoomImpl self, String streamId, JoinPoint joinPoint) {
        self.mTRTCCloud.startPublishing(streamId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
    }

    public void startPublishing(String streamId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{streamId});
            TraceAspect.aspectOf().around(new TextWithTypeAroundClosure(new Object[]{this, streamId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void extTextWithType_aroundBody(TRTCLiveRoomImpl self, JoinPoint joinPoint) {
        self.mTRTCCloud.stopPublishing();
    }

    public void stopPublishing() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            TraceAspect.aspectOf().around(new ExtTextWithTypeAroundClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Mixes this anchor's picture with the other anchors of the room into the stream streamId;
     * the others are small pictures on the right.
     */
    static void startMixed(TRTCLiveRoomImpl self, String appId, String roomId, String streamId, IMLVBLiveRoomListener.StartMixedCallback callback, JoinPoint joinPoint) {
        TRTCCloudDef.TRTCTranscodingConfig config = new TRTCCloudDef.TRTCTranscodingConfig();
        config.mode = TRTCCloudDef.TRTC_TranscodingConfigMode_Manual;
        try {
            config.appId = Integer.parseInt(appId);
        } catch (NumberFormatException e) {
            config.appId = 0;
        }
        config.streamId = streamId;
        config.videoWidth = 544;
        config.videoHeight = 960;
        config.videoBitrate = 1000;
        config.videoFramerate = 15;
        config.videoGOP = 2;
        config.audioSampleRate = 48000;
        config.audioBitrate = 64;
        config.audioChannels = 1;
        config.mixUsers = new ArrayList<>();
        TRTCCloudDef.TRTCMixUser self_ = new TRTCCloudDef.TRTCMixUser(self.mUserId, 0, 0, 544, 960, 0);
        self_.roomId = roomId;
        config.mixUsers.add(self_);
        int index = 0;
        for (String userId : self.mAnchors) {
            TRTCCloudDef.TRTCMixUser user = new TRTCCloudDef.TRTCMixUser(userId, 544 - 180, 960 - 320 - index * 320, 180, 320, index + 1);
            user.roomId = roomId;
            config.mixUsers.add(user);
            index++;
        }
        self.mStartMixedCallback = callback;
        self.mTRTCCloud.setMixTranscodingConfig(config);
    }

    public void startMixed(String appId, String roomId, String streamId, IMLVBLiveRoomListener.StartMixedCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{appId, roomId, streamId, callback});
            TraceAspect.aspectOf().around(new StartMixedAdvice(new Object[]{this, appId, roomId, streamId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopMixed(TRTCLiveRoomImpl self, String appId, String roomId, String streamId, IMLVBLiveRoomListener.StopMixedCallback callback, JoinPoint joinPoint) {
        self.mStartMixedCallback = null;
        self.mStopMixedCallback = callback;
        self.mTRTCCloud.setMixTranscodingConfig(null);
    }

    public void stopMixed(String appId, String roomId, String streamId, IMLVBLiveRoomListener.StopMixedCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{appId, roomId, streamId, callback});
            TraceAspect.aspectOf().around(new StopMixedAdvice(new Object[]{this, appId, roomId, streamId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Sets the video resolution by the TRTC resolution constant. */
    @Override
    public void setVideoEncParam(int encParam) {
        mTRTCCloud.setVideoEncoderParam(getVideoEncParam(encParam));
    }

    /** Encoder parameters of a portrait live picture at the given TRTC resolution. */
    static TRTCCloudDef.TRTCVideoEncParam getVideoEncParam(TRTCLiveRoomImpl self, int encParam, JoinPoint joinPoint) {
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = encParam;
        param.videoResolutionMode = TRTCCloudDef.TRTC_VIDEO_RESOLUTION_MODE_PORTRAIT;
        param.videoFps = 15;
        param.videoBitrate = 1000;
        return param;
    }

    private TRTCCloudDef.TRTCVideoEncParam getVideoEncParam(int encParam) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{Conversions.intObject(encParam)});
            return (TRTCCloudDef.TRTCVideoEncParam) TraceAspect.aspectOf().around(new GetVideoEncAdvice(new Object[]{this, Conversions.intObject(encParam), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return mTRTCCloud.getBeautyManager();
    }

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

    static void getLayoutManager_aroundBody(TRTCLiveRoomImpl self, int errCode, String errMsg, Bundle extraInfo, JoinPoint joinPoint) {
        TXCLog.e(TAG, "onError " + errCode + ":" + errMsg);
        if (!self.mIsEnterRoom && self.mEnterRoomCallback != null) {
            self.callbackOnThread(self.mEnterRoomCallback, "onError", new Object[]{errCode, errMsg});
            self.mEnterRoomCallback = null;
        }
        self.callbackOnThread(self.mDelegate, "onError", new Object[]{errCode, errMsg});
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{Conversions.intObject(errCode), errMsg, extraInfo});
            TraceAspect.aspectOf().around(new GetLayoutManagerAround(new Object[]{this, Conversions.intObject(errCode), errMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onCreateView_aroundBody(TRTCLiveRoomImpl self, int warningCode, String warningMsg, Bundle extraInfo, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onWarning", new Object[]{warningCode, warningMsg});
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.intObject(warningCode), warningMsg, extraInfo});
            TraceAspect.aspectOf().around(new OnCreateViewAround(new Object[]{this, Conversions.intObject(warningCode), warningMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onViewClicked_aroundBody(TRTCLiveRoomImpl self, long result, JoinPoint joinPoint) {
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
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.longObject(result)});
            TraceAspect.aspectOf().around(new OnViewClickedAround(new Object[]{this, Conversions.longObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        mIsEnterRoom = false;
        callbackOnThread(mDelegate, "onExitRoom", new Object[]{reason});
    }

    static void getAdapter_aroundBody(TRTCLiveRoomImpl self, String userId, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onDebugLog", new Object[]{"[TRTCLiveRoom] 用户进房 " + userId});
    }

    public void onRemoteUserEnterRoom(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new GetAdapterAround(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setLastVisiblePosition_aroundBody(TRTCLiveRoomImpl self, String userId, int reason, JoinPoint joinPoint) {
        if (self.mAnchors.remove(userId)) {
            TRTCLiveRoomListener delegate = self.mDelegate;
            if (delegate != null) {
                self.runOnDelegateThread(() -> delegate.onAnchorExit(userId, reason));
            }
        }
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{userId, Conversions.intObject(reason)});
            TraceAspect.aspectOf().around(new SetLastVisiblePositionAround(new Object[]{this, userId, Conversions.intObject(reason), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void notifyPetrelAdapter_aroundBody(TRTCLiveRoomImpl self, String userId, boolean available, JoinPoint joinPoint) {
        if (available && self.mAnchors.add(userId)) {
            self.callbackOnThread(self.mDelegate, "onAnchorEnter", new Object[]{userId});
        }
        self.callbackOnThread(self.mDelegate, "onUserVideoAvailable", new Object[]{userId, available});
    }

    public void onUserVideoAvailable(String userId, boolean available) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{userId, Conversions.booleanObject(available)});
            TraceAspect.aspectOf().around(new NotifyPetrelAdapterAround(new Object[]{this, userId, Conversions.booleanObject(available), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getLastVisiblePosition_aroundBody(TRTCLiveRoomImpl self, String userId, int streamType, int width, int height, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onFirstVideoFrame", new Object[]{userId});
    }

    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{userId, Conversions.intObject(streamType), Conversions.intObject(width), Conversions.intObject(height)});
            TraceAspect.aspectOf().around(new GetLastVisiblePositionAround(new Object[]{this, userId, Conversions.intObject(streamType), Conversions.intObject(width), Conversions.intObject(height), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onActivityCreated_aroundBody(TRTCLiveRoomImpl self, String userId, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onFirstAudioFrame", new Object[]{userId});
    }

    public void onFirstAudioFrame(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new OnActivityCreatedAround(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onQuality_aroundBody(TRTCLiveRoomImpl self, TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality, JoinPoint joinPoint) {
        self.callbackOnThread(self.mDelegate, "onNetworkQuality", new Object[]{localQuality, remoteQuality});
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{localQuality, remoteQuality});
            TraceAspect.aspectOf().around(new OnActivityCreatedAroundClosure(new Object[]{this, localQuality, remoteQuality, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        callbackOnThread(mDelegate, "onUserVoiceVolume", new Object[]{userVolumes, totalVolume});
    }

    /** Calls the delegate's (or a callback's) method of that name with params on the delegate handler. */
    static void callMethod(TRTCLiveRoomImpl self, Object listener, String methodName, Object[] params, JoinPoint joinPoint) {
        if (listener == null) {
            return;
        }
        self.runOnDelegateThread(new TRTCLiveRoomImpl$3(self, listener, methodName.intern(), params));
    }

    private void callbackOnThread(Object listener, String methodName, Object[] params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{listener, methodName, params});
            TraceAspect.aspectOf().around(new CallMethodAdvice(new Object[]{this, listener, methodName, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void build_aroundBody(TRTCLiveRoomImpl self, Runnable runnable, JoinPoint joinPoint) {
        Handler handler = self.mDelegateHandler;
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void runOnDelegateThread(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{runnable});
            TraceAspect.aspectOf().around(new BuildAroundClosure(new Object[]{this, runnable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void findView_aroundBody(TRTCLiveRoomImpl x0, Object listener, String methodName, Object[] params, JoinPoint joinPoint) {
        x0.callbackOnThread(listener, methodName, params);
    }

    static void invokeByName(TRTCLiveRoomImpl x0, Object listener, String methodName, Object[] params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, new Object[]{x0, listener, methodName, params});
            TraceAspect.aspectOf().around(new FindViewAround(new Object[]{x0, listener, methodName, params, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
