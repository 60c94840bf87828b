package com.zaldevex.arch.rentlive;

import android.content.Context;
import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.debug.GenerateTestUserSig;
import com.zaldevex.arch.rentlive.aspect.IMRoomServiceImpl;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;
import com.zaldevex.arch.trtc.TRTCLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * The rent-live room: video through the rent TRTC room (TRTCLiveRoomBase, "room client"), the
 * room's group and messages through the rent IM service (IMRoomServiceImpl, "room manager").
 * Room ids are the numeric TRTC room ids; the anchor's stream is published to the CDN under the
 * room id. The room config (owner, group) is set by the config-based calls (createRoom, login,
 * enterRoom) and read by the start and enter steps.
 */
public class RentLiveRoom extends ZRBaseLiveRoom {
    private static final String TAG = "RentLiveRoom";
    private static RentLiveRoom sInstance;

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
    private static JoinPoint.StaticPart ajc$tjp_43;
    private static JoinPoint.StaticPart ajc$tjp_44;
    private static JoinPoint.StaticPart ajc$tjp_45;
    private static JoinPoint.StaticPart ajc$tjp_46;
    private static JoinPoint.StaticPart ajc$tjp_47;
    private static JoinPoint.StaticPart ajc$tjp_48;
    private static JoinPoint.StaticPart ajc$tjp_49;
    private static JoinPoint.StaticPart ajc$tjp_50;
    private static JoinPoint.StaticPart ajc$tjp_51;
    private static JoinPoint.StaticPart ajc$tjp_52;
    private static JoinPoint.StaticPart ajc$tjp_53;
    private static JoinPoint.StaticPart ajc$tjp_54;
    private static JoinPoint.StaticPart ajc$tjp_55;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RentLiveRoom.java", RentLiveRoom.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.rentlive.RentLiveRoom", "android.content.Context", "context", "", "com.zaldevex.arch.lvb.ZRBaseLiveRoom"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "destroySharedInstance", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 1);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getTag", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "java.lang.String"), 2);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRoomManager", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.RentLiveRoom", "x0", "", "com.zaldevex.arch.rentlive.aspect.IMRoomServiceImpl"), 3);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRoomClient", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.RentLiveRoom", "x0", "", "com.zaldevex.arch.rentlive.RentLiveRoom$TRTCLiveRoomBase"), 4);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("8", "getRoomConfig", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.RentLiveRoom", "x0", "", "com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveRoomConfig"), 5);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:roomInfo:callback", "", "void"), 6);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:int:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:type:localView:remoteView:callback", "", "void"), 7);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:int:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:type:callback", "", "void"), 8);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:localView:remoteView:callback", "", "void"), 9);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:callback", "", "void"), 10);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:roomInfo:localView:remoteView:callback", "", "void"), 11);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "roomId:userId:userSig:roomInfo:localView:remoteView:callback:enabled", "", "void"), 12);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:roomInfo:callback", "", "void"), 13);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback:boolean", "roomId:userId:userSig:roomInfo:callback:enabled", "", "void"), 14);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$StartLiveCallback", "roomId:userId:userSig:roomInfo:callback", "", "void"), 15);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:localView:remoteView:callback", "", "void"), 16);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:callback", "", "void"), 17);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:userId:userSig:localView:remoteView:callback", "", "void"), 18);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:userId:userSig:callback", "", "void"), 19);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:userId:userSig:roomInfo:localView:remoteView:callback", "", "void"), 20);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$EnterLiveCallback", "roomId:userId:userSig:roomInfo:callback", "", "void"), 21);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$RequestJoinAnchorCallback", "reason:callback", "", "void"), 22);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:boolean:java.lang.String", "userId:agree:reason", "", "int"), 23);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 24);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.lvb.IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 25);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 26);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pausePlay", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 27);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumePlay", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 28);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "boolean", "mute", "", "void"), 29);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "boolean", "mute", "", "void"), 30);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:boolean", "userId:mute", "", "void"), 31);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "boolean", "mute", "", "void"), 32);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.rentlive.RentLiveRoom", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 33);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 34);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 35);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 36);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 37);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:view:callback", "", "void"), 38);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:callback", "", "void"), 39);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 40);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "boolean"), 41);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:boolean", "userId:mute", "", "void"), 42);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.rentlive.RentLiveRoom", "boolean", "mute", "", "void"), 43);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToAudio", "com.zaldevex.arch.rentlive.RentLiveRoom", "", "", "", "void"), 44);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createRoom", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveRoomConfig:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$ResumeCallback", "config:callback", "", "void"), 45);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveRoomConfig:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$ResultCallback", "config:callback", "", "void"), 46);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterRoom", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveRoomConfig:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$StartCallback", "config:callback", "", "void"), 47);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyGroup", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$CloseCallback", "callback", "", "void"), 48);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendC2CTextMessage", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$KickCallback", "userId:data:callback", "", "void"), 49);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendC2CCustomMessage", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$JoinCallback", "userId:data:callback", "", "void"), 50);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendGroupTextMessage", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$StringResultCallback", "message:callback", "", "void"), 51);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendGroupCustomMessage", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.aspect.LiveMessageData:int:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$MessageCallback", "data:priority:callback", "", "void"), 52);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendMessage", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.aspect.LiveMessageData:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$RoomInfoCallback", "data:callback", "", "void"), 53);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendRoomInfo", "com.zaldevex.arch.rentlive.RentLiveRoom", "com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$RoomInfoCallback", "callback", "", "void"), 54);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getGroupMemberList", "com.zaldevex.arch.rentlive.RentLiveRoom", "java.lang.String:java.util.List:com.zaldevex.arch.rentlive.RentLiveRoom$LiveCallbacks$GroupMemberListCallback", "groupId:memberList:callback", "", "void"), 55);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private final Context mContext;
    private final IMRoomServiceImpl mRoomManager;
    private final TRTCLiveRoomBase mRoomClient;
    private TRTCLiveRoomDef.TRTCLiveRoomConfig mRoomConfig = new TRTCLiveRoomDef.TRTCLiveRoomConfig();
    private IMLVBLiveRoomListener mRoomStateListener;
    private boolean mFrontCamera = true;
    private boolean mAudioOnly;
    private String mRoomId;

    RentLiveRoom(Context context) {
        mContext = context.getApplicationContext();
        mRoomManager = IMRoomServiceImpl.sharedInstance(mContext);
        mRoomClient = TRTCLiveRoomBase.sharedInstance(mContext);
    }

    static ZRBaseLiveRoom getInstance(Context context, JoinPoint joinPoint) {
        if (sInstance == null) {
            sInstance = new RentLiveRoom(context);
        }
        return sInstance;
    }

    public static synchronized ZRBaseLiveRoom sharedInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context});
            return (ZRBaseLiveRoom) TraceAspect.aspectOf().around(new InvokeRentLiveContext(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void releaseRoom(JoinPoint joinPoint) {
        if (sInstance != null) {
            sInstance.mRoomClient.exitRoom();
            sInstance = null;
            TRTCLiveRoomBase.destroySharedInstance();
            IMRoomServiceImpl.destroyInstance();
        }
    }

    public static synchronized void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
            TraceAspect.aspectOf().around(new InvokeRentLiveReleaseRoom(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String getRoomInstance(JoinPoint joinPoint) {
        return TAG;
    }

    static String getTag() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null);
            return (String) TraceAspect.aspectOf().around(new InvokeRentLiveRoomInstance(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static IMRoomServiceImpl getRoomState(RentLiveRoom x0, JoinPoint joinPoint) {
        return x0.mRoomManager;
    }

    static IMRoomServiceImpl getRoomManager(RentLiveRoom x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[]{x0});
            return (IMRoomServiceImpl) TraceAspect.aspectOf().around(new InvokeRentLiveRoomState(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static TRTCLiveRoomBase getLiveStatus(RentLiveRoom x0, JoinPoint joinPoint) {
        return x0.mRoomClient;
    }

    static TRTCLiveRoomBase getRoomClient(RentLiveRoom x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, null, null, new Object[]{x0});
            return (TRTCLiveRoomBase) TraceAspect.aspectOf().around(new InvokeRentLiveStatus(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static TRTCLiveRoomDef.TRTCLiveRoomConfig getLiveConfig(RentLiveRoom x0, JoinPoint joinPoint) {
        return x0.mRoomConfig;
    }

    static TRTCLiveRoomDef.TRTCLiveRoomConfig getRoomConfig(RentLiveRoom x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, null, null, new Object[]{x0});
            return (TRTCLiveRoomDef.TRTCLiveRoomConfig) TraceAspect.aspectOf().around(new InvokeRentLiveConfig(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The TRTC room number of a room id; 0 when it is not a number. */
    private static int roomNumber(String roomId) {
        try {
            return Integer.parseInt(roomId);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Enters the TRTC room as anchor with the given signature, shows the local picture in
     * localView (none for audio only), and publishes to the CDN under the room id.
     */
    private void enterAsAnchor(String roomId, String userId, String userSig, TXCloudVideoView localView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean pushVideo) {
        mRoomId = roomId;
        mAudioOnly = !pushVideo || localView == null;
        if (!mAudioOnly) {
            mRoomClient.startLocalPreview(mFrontCamera, localView);
        }
        mRoomClient.startLocalAudio();
        mRoomClient.enterRoom(String.valueOf(GenerateTestUserSig.SDKAPPID_RENT), userId, userSig, roomNumber(roomId), new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                TRTCLogger.e(TAG, "进房失败: code = " + errCode + ", info = " + errInfo);
                if (callback != null) {
                    callback.onError(errCode, errInfo);
                }
            }

            @Override
            public void onSuccess() {
                mRoomClient.startPublishing(roomId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** Enters the TRTC room to watch; the anchors' pictures come with startRemoteView. */
    private void enterAsAudience(String roomId, String userId, String userSig, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        mRoomId = roomId;
        EnterLiveCallbackAdapter result = new EnterLiveCallbackAdapter(this, callback);
        mRoomClient.enterRoom(String.valueOf(GenerateTestUserSig.SDKAPPID_RENT), userId, userSig, roomNumber(roomId), new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                result.onError(errCode, errInfo);
            }

            @Override
            public void onSuccess() {
                result.onSuccess();
            }
        });
    }

    /** Starts as anchor after asking for the owner's signature (videoEncParam is the TRTC resolution). */
    private void startWithUserSig(String roomId, int videoEncParam, TXCloudVideoView localView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        mRoomId = roomId;
        if (localView != null) {
            mRoomClient.startLocalPreview(mFrontCamera, localView);
        }
        mRoomClient.startLocalAudio();
        mRoomClient.userSig(String.valueOf(GenerateTestUserSig.SDKAPPID_RENT), mRoomConfig.ownerId, mRoomConfig.extra, new UserSigEnterRoomCallback(this, videoEncParam, roomId, callback));
    }

    static void startLiveAlt(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, null, callback, false);
    }

    public void startAudio(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{roomId, userId, userSig, roomInfo, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveAlt(new Object[]{this, roomId, userId, userSig, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RentLiveRoom self, String roomId, int type, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startWithUserSig(roomId, type, localView, callback);
    }

    public void startLive(String roomId, int type, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{roomId, Conversions.intObject(type), localView, remoteView, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveInt(new Object[]{this, roomId, Conversions.intObject(type), localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RentLiveRoom self, String roomId, int type, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.startWithUserSig(roomId, type, null, callback);
    }

    public void startLive(String roomId, int type, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{roomId, Conversions.intObject(type), callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveIntCallback(new Object[]{this, roomId, Conversions.intObject(type), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RentLiveRoom self, String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, localView, callback, true);
    }

    public void startLive(String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{roomId, userId, userSig, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveViews(new Object[]{this, roomId, userId, userSig, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void contextRef_aroundBody(RentLiveRoom self, String roomId, String userId, String userSig, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, null, callback, false);
    }

    public void startLive(String roomId, String userId, String userSig, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{roomId, userId, userSig, callback});
            TraceAspect.aspectOf().around(new ContextRefClosure(new Object[]{this, roomId, userId, userSig, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, localView, callback, true);
    }

    public void startLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{roomId, userId, userSig, roomInfo, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveEightViews(new Object[]{this, roomId, userId, userSig, roomInfo, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void builderAccess_aroundBody(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean enabled, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, localView, callback, enabled);
    }

    public void startLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.StartLiveCallback callback, boolean enabled) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{roomId, userId, userSig, roomInfo, localView, remoteView, callback, Conversions.booleanObject(enabled)});
            TraceAspect.aspectOf().around(new BuilderAccessClosure(new Object[]{this, roomId, userId, userSig, roomInfo, localView, remoteView, callback, Conversions.booleanObject(enabled), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLive(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, null, callback, false);
    }

    public void startLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{roomId, userId, userSig, roomInfo, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveStartLiveFour(new Object[]{this, roomId, userId, userSig, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveRoomWithFlag(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback, boolean enabled, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, null, callback, enabled);
    }

    public void startLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback, boolean enabled) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{roomId, userId, userSig, roomInfo, callback, Conversions.booleanObject(enabled)});
            TraceAspect.aspectOf().around(new StartLiveRoomWithFlagCall(new Object[]{this, roomId, userId, userSig, roomInfo, callback, Conversions.booleanObject(enabled), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLiveRoom(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAnchor(roomId, userId, userSig, null, callback, false);
    }

    public void enterAudio(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.StartLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{roomId, userId, userSig, roomInfo, callback});
            TraceAspect.aspectOf().around(new StartLiveRoomCall(new Object[]{this, roomId, userId, userSig, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLiveRoomWithViews(RentLiveRoom self, String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, self.mRoomConfig.ownerId, "", remoteView, callback);
    }

    public void enterLive(String roomId, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{roomId, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new EnterLiveRoomWithViewsCall(new Object[]{this, roomId, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLiveRoom(RentLiveRoom self, String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, self.mRoomConfig.ownerId, "", null, callback);
    }

    public void enterLive(String roomId, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{roomId, callback});
            TraceAspect.aspectOf().around(new EnterLiveRoomCall(new Object[]{this, roomId, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RentLiveRoom self, String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, userId, userSig, remoteView, callback);
    }

    public void enterLive(String roomId, String userId, String userSig, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{roomId, userId, userSig, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveEnterLiveViews(new Object[]{this, roomId, userId, userSig, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RentLiveRoom self, String roomId, String userId, String userSig, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, userId, userSig, null, callback);
    }

    public void enterLive(String roomId, String userId, String userSig, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{roomId, userId, userSig, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveEnterLive(new Object[]{this, roomId, userId, userSig, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLiveRoomWithAttrs(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, userId, userSig, remoteView, callback);
    }

    public void enterLive(String roomId, String userId, String userSig, String roomInfo, TXCloudVideoView localView, TXCloudVideoView remoteView, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{roomId, userId, userSig, roomInfo, localView, remoteView, callback});
            TraceAspect.aspectOf().around(new EnterLiveRoomWithAttrsCall(new Object[]{this, roomId, userId, userSig, roomInfo, localView, remoteView, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterLive(RentLiveRoom self, String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.EnterLiveCallback callback, JoinPoint joinPoint) {
        self.enterAsAudience(roomId, userId, userSig, null, callback);
    }

    public void enterLive(String roomId, String userId, String userSig, String roomInfo, IMLVBLiveRoomListener.EnterLiveCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{roomId, userId, userSig, roomInfo, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveEnterLiveFour(new Object[]{this, roomId, userId, userSig, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The rent room has no link-mic requests: every member of the TRTC room is an anchor. */
    static void requestJoinAnchor(RentLiveRoom self, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        if (callback != null) {
            callback.onAccept();
        }
    }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{reason, callback});
            TraceAspect.aspectOf().around(new RequestJoinAnchorCall(new Object[]{this, reason, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int setLiveFlag(RentLiveRoom self, String userId, boolean agree, String reason, JoinPoint joinPoint) {
        return 0;
    }

    public int responseJoinAnchor(String userId, boolean agree, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{userId, Conversions.booleanObject(agree), reason});
            return Conversions.intValue(TraceAspect.aspectOf().around(new InvokeRentLiveIntObject(new Object[]{this, userId, Conversions.booleanObject(agree), reason, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void joinAnchor(RentLiveRoom self, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
        self.mRoomClient.startLocalAudio();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new JoinAnchorCall(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void quitAnchor(RentLiveRoom self, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
        self.mRoomClient.stopLocalAudio();
        self.mRoomClient.stopLocalPreview();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new QuitAnchorCall(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void exitLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.stopPublishing();
        self.mRoomClient.exitRoom();
        self.mRoomId = null;
    }

    public void destroyLive() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
            TraceAspect.aspectOf().around(new ExitLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void pauseLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.muteAllRemoteAudio(true);
        self.mRoomClient.muteAllRemoteVideo(true);
    }

    public void pausePlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
            TraceAspect.aspectOf().around(new PauseLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void resumeLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.muteAllRemoteAudio(false);
        self.mRoomClient.muteAllRemoteVideo(false);
    }

    public void resumePlay() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new ResumeLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setMuteAudio(RentLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteLocalAudio(mute);
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetMuteAudioCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setLocalVideo(RentLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteAllRemoteAudio(mute);
    }

    public void muteRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetLocalVideoCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setLiveRoomState(RentLiveRoom self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteRemoteAudio(userId, mute);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetLiveRoomStateCall(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void build_aroundBody(RentLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteAllRemoteAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BuildClosure(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setLocalPreview(RentLiveRoom self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        self.mFrontCamera = frontCamera;
        self.mRoomClient.startLocalPreview(frontCamera, view);
    }

    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new SetLocalPreviewCall(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initOwnerAdapter_aroundBody(RentLiveRoom self, JoinPoint joinPoint) {
        self.mAudioOnly = false;
    }

    public void startLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
            TraceAspect.aspectOf().around(new InitOwnerAdapterClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.stopLocalPreview();
    }

    public void stopLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
            TraceAspect.aspectOf().around(new StopLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void confirmText_aroundBody(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.startLocalAudio();
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
            TraceAspect.aspectOf().around(new ConfirmTextClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void releaseLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mRoomClient.stopLocalAudio();
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
            TraceAspect.aspectOf().around(new ReleaseLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initCustomerAdapter_aroundBody(RentLiveRoom self, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.mRoomClient.startRemoteView(anchorInfo.userID, view);
        if (callback != null) {
            callback.onBegin();
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect.aspectOf().around(new InitCustomerAdapterClosure(new Object[]{this, anchorInfo, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initView_aroundBody(RentLiveRoom self, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.mRoomClient.muteRemoteAudio(anchorInfo.userID, false);
        if (callback != null) {
            callback.onBegin();
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, new Object[]{anchorInfo, callback});
            TraceAspect.aspectOf().around(new InitViewClosure(new Object[]{this, anchorInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void cancelOnTouchOutSide_aroundBody(RentLiveRoom self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        if (anchorInfo != null) {
            self.mRoomClient.stopRemoteView(anchorInfo.userID);
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new CancelOnTouchOutSideClosure(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean addListeners_aroundBody(RentLiveRoom self, JoinPoint joinPoint) {
        self.mFrontCamera = self.mRoomClient.switchCamera();
        return self.mFrontCamera;
    }

    public boolean switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new AddListenersClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    static void notifyResignAdapter_aroundBody(RentLiveRoom self, String userId, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteRemoteVideo(userId, mute);
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new NotifyResignAdapterClosure(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setMuteVideo(RentLiveRoom self, boolean mute, JoinPoint joinPoint) {
        self.mRoomClient.muteAllRemoteVideo(mute);
    }

    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new SetMuteVideoCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void resetLiveRoom(RentLiveRoom self, JoinPoint joinPoint) {
        self.mAudioOnly = true;
        self.mRoomClient.stopLocalPreview();
    }

    public void switchToAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
            TraceAspect.aspectOf().around(new ResetLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setAudioRoute(int route) {
        mRoomClient.setAudioRoute(route);
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        mRoomClient.setDelegateHandler(handler);
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {
        mRoomStateListener = listener;
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        mRoomClient.setTRTCLiveRoomDelegate(delegate);
    }

    /** Creates the room's IM group (the room id of config). */
    static void cancelOnTouchOutSideFlag_aroundBody(RentLiveRoom self, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResumeCallback callback, JoinPoint joinPoint) {
        self.mRoomConfig = config;
        self.mRoomManager.createGroup(config.roomId, callback);
    }

    public void createRoom(TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResumeCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, new Object[]{config, callback});
            TraceAspect.aspectOf().around(new CancelOnTouchOutSideFlagClosure(new Object[]{this, config, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Logs the owner in to IM and sets the owner's profile. */
    static void cancelText_aroundBody(RentLiveRoom self, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResultCallback callback, JoinPoint joinPoint) {
        self.mRoomConfig = config;
        self.mRoomManager.login(config.ownerId, config.extra, config.ownerId, new SetSelfInfoCallback(self, config, callback));
    }

    public void login(TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.ResultCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, new Object[]{config, callback});
            TraceAspect.aspectOf().around(new CancelTextClosure(new Object[]{this, config, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Logs the owner in to IM and enters the group named by config.ownerName. */
    static void confirmListener_aroundBody(RentLiveRoom self, TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.StartCallback callback, JoinPoint joinPoint) {
        self.mRoomConfig = config;
        self.mRoomManager.login(config.ownerId, config.extra, config.ownerId, new EnterGroupCallbackAdapter(self, config, callback));
    }

    public void enterRoom(TRTCLiveRoomDef.TRTCLiveRoomConfig config, LiveCallbacks.StartCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, new Object[]{config, callback});
            TraceAspect.aspectOf().around(new ConfirmListenerClosure(new Object[]{this, config, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Leaves the group, then logs out of IM. */
    public void exitRoom(LiveCallbacks.ExitCallback callback) {
        mRoomManager.exitGroup(new QuitGroupCallback(this, callback));
    }

    static void setNoDataViewVisible_aroundBody(RentLiveRoom self, LiveCallbacks.CloseCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.destroyGroup(callback);
    }

    public void destroyGroup(LiveCallbacks.CloseCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new SetNoDataViewVisibleClosure(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void content_aroundBody(RentLiveRoom self, String userId, String data, LiveCallbacks.KickCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.sendC2CTextMessage(userId, data, callback);
    }

    public void sendC2CTextMessage(String userId, String data, LiveCallbacks.KickCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, new Object[]{userId, data, callback});
            TraceAspect.aspectOf().around(new ContentClosure(new Object[]{this, userId, data, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void viewClicked_aroundBody(RentLiveRoom self, String userId, String data, LiveCallbacks.JoinCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.sendC2CCustomMessage(userId, data, callback);
    }

    public void sendC2CCustomMessage(String userId, String data, LiveCallbacks.JoinCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[]{userId, data, callback});
            TraceAspect.aspectOf().around(new ViewClickedClosure(new Object[]{this, userId, data, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void dispatchTouchEvent_aroundBody(RentLiveRoom self, String message, LiveCallbacks.StringResultCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.sendGroupTextMessage(message, callback);
    }

    public void sendGroupTextMessage(String message, LiveCallbacks.StringResultCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, new Object[]{message, callback});
            TraceAspect.aspectOf().around(new DispatchTouchEventClosure(new Object[]{this, message, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSearchKeyword_aroundBody(RentLiveRoom self, LiveMessageData data, int priority, LiveCallbacks.MessageCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.sendGroupCustomMessage(data.toString(), priority, new LiveCallbacks.RoomInfoCallback() {
            @Override
            public void onError(int code, String err) {
                if (callback != null) {
                    callback.onError(code, err);
                }
            }

            @Override
            public void onSuccess(LiveMessageData message) {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
    }

    public void sendGroupCustomMessage(LiveMessageData data, int priority, LiveCallbacks.MessageCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, new Object[]{data, Conversions.intObject(priority), callback});
            TraceAspect.aspectOf().around(new SetSearchKeywordClosure(new Object[]{this, data, Conversions.intObject(priority), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void sendMessage(RentLiveRoom self, LiveMessageData data, LiveCallbacks.RoomInfoCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.sendGroupCustomMessage(data.toString(), V2TIM_PRIORITY_NORMAL, callback);
    }

    public void sendMessage(LiveMessageData data, LiveCallbacks.RoomInfoCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{data, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveWithHandler(new Object[]{this, data, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Priority of an ordinary group message (V2TIMMessage.V2TIM_PRIORITY_NORMAL). */
    private static final int V2TIM_PRIORITY_NORMAL = 2;

    /** Sends the room's state (room id and whether this side is audio only) to the group. */
    static void locationService_aroundBody(RentLiveRoom self, LiveCallbacks.RoomInfoCallback callback, JoinPoint joinPoint) {
        LiveMessageData data = new LiveMessageData(self.mAudioOnly ? 1 : 0, self.mRoomId == null ? "" : self.mRoomId);
        self.mRoomManager.sendGroupCustomMessage(data.toString(), V2TIM_PRIORITY_NORMAL, callback);
    }

    public void sendRoomInfo(LiveCallbacks.RoomInfoCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new LocationServiceUtil(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getGroupMemberList(RentLiveRoom self, String groupId, List<String> memberList, LiveCallbacks.GroupMemberListCallback callback, JoinPoint joinPoint) {
        self.mRoomManager.getGroupMembersInfo(groupId, memberList, callback);
    }

    public void getGroupMemberList(String groupId, List<String> memberList, LiveCallbacks.GroupMemberListCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{groupId, memberList, callback});
            TraceAspect.aspectOf().around(new InvokeRentLiveGroupMemberList(new Object[]{this, groupId, memberList, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
