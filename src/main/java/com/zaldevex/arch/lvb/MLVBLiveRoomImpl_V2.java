package com.zaldevex.arch.lvb;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.commondef.AudienceInfo;
import com.zaldevex.arch.lvb.commondef.LoginInfo;
import com.zaldevex.arch.lvb.commondef.MLVBCommonDef;
import com.zaldevex.arch.lvb.commondef.RoomInfo;
import com.zaldevex.arch.lvb.debug.GenerateTestUserSig;
import com.zaldevex.arch.lvb.http.HttpRequests;
import com.zaldevex.arch.lvb.http.HttpResponse;
import com.zaldevex.arch.lvb.http.UserSigResp;
import com.zaldevex.arch.lvb.im.IMMessageMgr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The MLVB live room: one anchor pushes by RTMP and the audience plays the room's CDN stream;
 * audience members may join as link-mic anchors, and two rooms' anchors may PK. The room list and
 * pushers are kept by the room service (HttpRequests), messages travel in the room's IM group
 * (IMMessageMgr), and the anchor's stream is mixed with the link-mic streams by StreamMixturer.
 * Callbacks to the caller run on the listener handler (the main thread unless set otherwise).
 */
public class MLVBLiveRoomImpl_V2 extends MLVBLiveRoom_V2 implements IMMessageMgr.IMMessageListener {
    static final String TAG = "MLVBLiveRoomImpl_V2";
    static final int LIVEROOM_ROLE_NONE = 0;
    static final int LIVEROOM_ROLE_PUSHER = 1;
    static final int LIVEROOM_ROLE_PLAYER = 2;
    /** Group type of the room's IM group. */
    static final String IM_GROUP_TYPE = "AVChatRoom";
    /** How long a join-anchor or PK request waits for the answer, in ms. */
    static final int REQUEST_TIMEOUT = 10000;

    static MLVBLiveRoomImpl_V2 mInstance;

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
    private static JoinPoint.StaticPart ajc$tjp_56;
    private static JoinPoint.StaticPart ajc$tjp_57;
    private static JoinPoint.StaticPart ajc$tjp_58;
    private static JoinPoint.StaticPart ajc$tjp_59;
    private static JoinPoint.StaticPart ajc$tjp_60;
    private static JoinPoint.StaticPart ajc$tjp_61;
    private static JoinPoint.StaticPart ajc$tjp_62;
    private static JoinPoint.StaticPart ajc$tjp_63;
    private static JoinPoint.StaticPart ajc$tjp_64;
    private static JoinPoint.StaticPart ajc$tjp_65;
    private static JoinPoint.StaticPart ajc$tjp_66;
    private static JoinPoint.StaticPart ajc$tjp_67;
    private static JoinPoint.StaticPart ajc$tjp_68;
    private static JoinPoint.StaticPart ajc$tjp_69;
    private static JoinPoint.StaticPart ajc$tjp_70;
    private static JoinPoint.StaticPart ajc$tjp_71;
    private static JoinPoint.StaticPart ajc$tjp_72;
    private static JoinPoint.StaticPart ajc$tjp_73;
    private static JoinPoint.StaticPart ajc$tjp_74;
    private static JoinPoint.StaticPart ajc$tjp_75;
    private static JoinPoint.StaticPart ajc$tjp_76;
    private static JoinPoint.StaticPart ajc$tjp_77;
    private static JoinPoint.StaticPart ajc$tjp_78;
    private static JoinPoint.StaticPart ajc$tjp_79;
    private static JoinPoint.StaticPart ajc$tjp_80;
    private static JoinPoint.StaticPart ajc$tjp_81;
    private static JoinPoint.StaticPart ajc$tjp_82;
    private static JoinPoint.StaticPart ajc$tjp_83;
    private static JoinPoint.StaticPart ajc$tjp_84;
    private static JoinPoint.StaticPart ajc$tjp_85;
    private static JoinPoint.StaticPart ajc$tjp_86;
    private static JoinPoint.StaticPart ajc$tjp_87;
    private static JoinPoint.StaticPart ajc$tjp_88;
    private static JoinPoint.StaticPart ajc$tjp_89;
    private static JoinPoint.StaticPart ajc$tjp_90;
    private static JoinPoint.StaticPart ajc$tjp_91;
    private static JoinPoint.StaticPart ajc$tjp_92;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "sharedInstance", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "android.content.Context", "context", "", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$MLVBLiveRoom_V2"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "destroySharedInstance", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "userSig", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$UserSigCallback", "userToken:userID:callback", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$LoginCallback", "userID:userSig:callback", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "login", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.commondef.LoginInfo:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$LoginCallback", "loginInfo:callback", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "logout", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSelfProfile", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String", "userName:userAvatar", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRoomList", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "int:int:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$GetRoomListCallback", "index:count:callback", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAudienceList", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$GetAudienceListCallback", "callback", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "createRoom", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$CreateRoomCallback", "roomID:roomInfo:callback", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "fakeRoomList", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.http.HttpResponse$PusherList", "data", "", "java.util.ArrayList"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enterRoom", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$EnterRoomCallback", "roomID:view:callback", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "exitRoom", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$ExitRoomCallback", "callback", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCustomInfo", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.commondef.MLVBCommonDef$CustomFieldOp:java.lang.String:java.lang.Object:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$SetCustomInfoCallback", "op:key:value:callback", "", "void"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCustomInfo", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$GetCustomInfoCallback", "callback", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestJoinAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestJoinAnchorCallback", "reason:callback", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "responseJoinAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "joinAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$JoinAnchorCallback", "callback", "", "void"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "quitJoinAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$QuitAnchorCallback", "callback", "", "void"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "kickoutJoinAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "userID", "", "void"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "requestRoomPK", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestRoomPKCallback", "userID:callback", "", "void"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "responseRoomPK", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:boolean:java.lang.String", "userID:agree:reason", "", "int"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "quitRoomPK", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$QuitRoomPKCallback", "callback", "", "void"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalPreview", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareWithPureAudio", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalPreview", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$PlayCallback", "anchorInfo:view:callback", "", "void"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startScreenCapture", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopScreenCapture", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean", "mute", "", "void"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:boolean", "userID:mute", "", "void"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean", "mute", "", "void"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableTorch", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean", "enable", "", "boolean"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBeautyStyle", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "int:int:int:int", "style:beautyLevel:whitenessLevel:ruddinessLevel", "", "boolean"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setWatermark", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "android.graphics.Bitmap:float:float:float", "image:x:y:width", "", "void"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendRoomTextMsg", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$SendRoomTextMsgCallback", "message:callback", "", "void"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendRoomCustomMsg", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$SendRoomCustomMsgCallback", "cmd:message:callback", "", "void"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "playBGM", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "path", "", "boolean"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopBGM", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 80);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "pauseBGM", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 82);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "resumeBGM", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBGMDuration", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "path", "", "int"), 86);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "destroy", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 88);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "startPushStream", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:int:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StandardCallback", "url:videoQuality:callback", "", "void"), 90);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "doCreateRoom", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StandardCallback", "roomID:roomInfo:callback", "", "void"), 92);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addAnchor", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StandardCallback", "roomID:pushURL:callback", "", "void"), 94);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createIMGroup", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StandardCallback", "groupID:groupName:callback", "", "void"), 96);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "jionIMGroup", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StandardCallback", "roomID:callback", "", "void"), 98);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "notifyPusherChange", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 100);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "cleanPlayers", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 102);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "updateAnchors", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$UpdateAnchorsCallback", "excludeRoomCreator:callback", "", "void"), 104);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "parsePushers", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean:com.zaldevex.arch.lvb.http.HttpResponse$PusherList:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$UpdateAnchorsCallback", "excludeRoomCreator:data:callback", "", "void"), 106);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mergerAnchors", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.util.List:java.util.List:java.util.List:java.util.HashMap", "newAnchors:addAnchors:delAnchors:mergedAnchors", "", "void"), 108);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "mixtureStream", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.util.List:java.util.List", "addAnchors:delAnchors", "", "void"), 110);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getMixedPlayUrlByRoomID", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "roomID", "", "java.lang.String"), 112);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getPlayType", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "playUrl", "", "int"), 114);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getRoomCreator", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "roomID", "", "java.lang.String"), 116);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "initLivePusher", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "boolean", "frontCamera", "", "void"), 118);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "initPureAudioLivePusher", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 120);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "unInitLivePusher", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 122);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onRecvLinkMicMessage", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "message", "", "void"), 124);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onRecvPKMessage", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "message", "", "void"), 126);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onHeartBeatResponse", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "data", "", "void"), 128);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConnected", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 130);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDisconnected", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 132);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPusherChanged", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 134);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupTextMessage", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "groupID:senderID:userName:headPic:message", "", "void"), 136);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupCustomMessage", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:java.lang.String", "groupID:senderID:message", "", "void"), 138);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onC2CCustomMessage", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.lang.String:java.lang.String", "senderID:cmd:message", "", "void"), 140);
        ajc$tjp_71 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupDestroyed", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "groupID", "", "void"), 142);
        ajc$tjp_72 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebugLog", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String", "log", "", "void"), 144);
        ajc$tjp_73 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupMemberEnter", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.util.ArrayList", "groupID:users", "", "void"), 146);
        ajc$tjp_74 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGroupMemberExit", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.String:java.util.ArrayList", "groupID:users", "", "void"), 148);
        ajc$tjp_75 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onForceOffline", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "", "", "", "void"), 150);
        ajc$tjp_76 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "callbackOnThread", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.Object:java.lang.String:java.lang.Object[]", "object:methodName:args", "", "void"), 152);
        ajc$tjp_77 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "callbackOnThread", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "java.lang.Runnable", "runnable", "", "void"), 154);
        ajc$tjp_78 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:java.lang.Object:java.lang.String:java.lang.Object[]", "x0:object:methodName:args", "", "void"), 156);
        ajc$tjp_79 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:long", "x0:timeDiff", "", "long"), 158);
        ajc$tjp_80 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "com.zaldevex.arch.lvb.commondef.LoginInfo"), 160);
        ajc$tjp_81 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:com.zaldevex.arch.lvb.http.HttpResponse$PusherList", "x0:data", "", "java.util.ArrayList"), 162);
        ajc$tjp_82 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "int"), 164);
        ajc$tjp_83 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestJoinAnchorCallback"), 166);
        ajc$tjp_84 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$602", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestJoinAnchorCallback", "x0:callback", "", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestJoinAnchorCallback"), 168);
        ajc$tjp_85 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:java.lang.Runnable", "x0:runnable", "", "void"), 170);
        ajc$tjp_86 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "com.tencent.rtmp.TXLivePusher"), 172);
        ajc$tjp_87 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestRoomPKCallback"), 174);
        ajc$tjp_88 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1202", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2:com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestRoomPKCallback", "x0:callback", "", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$IMLVBLiveRoomListener$RequestRoomPKCallback"), 176);
        ajc$tjp_89 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "int"), 178);
        ajc$tjp_90 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "java.lang.Runnable"), 180);
        ajc$tjp_91 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "java.lang.Runnable"), 182);
        ajc$tjp_92 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2", "x0", "", "java.lang.String"), 184);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    Context mAppContext;
    IMLVBLiveRoomListener mListener;
    Handler mListenerHandler;
    HttpRequests mHttpRequest;
    IMMessageMgr mIMMessageMgr;
    LoginInfo mSelfAccountInfo;
    int mSelfRoleType = LIVEROOM_ROLE_NONE;
    boolean mJoinAnchor;
    boolean mBackground;
    boolean mScreenCapture;
    boolean mFrontCamera = true;
    TXLivePlayer mTXLivePlayer;
    TXLivePlayConfig mTXLivePlayConfig;
    TXLivePusher mTXLivePusher;
    String mCurrRoomID;
    int mRoomStatusCode;
    ArrayList<RoomInfo> mRoomList = new ArrayList<>();
    String mSelfPushUrl;
    String mSelfAccelerateURL;
    /** Anchors of the room (the creator excluded), by user id. */
    HashMap<String, AnchorInfo> mPushers = new LinkedHashMap<>();
    /** Players of the anchors shown on this device, by user id. */
    HashMap<String, PlayerItem> mPlayers = new LinkedHashMap<>();
    StreamMixturer mStreamMixturer;
    HeartBeatThread mHeartBeatThread;
    long mTimeDiff;
    private IMLVBLiveRoomListener.RequestJoinAnchorCallback mRequestAnchorCallback;
    private Runnable mRequestAnchorTimeoutTask;
    private IMLVBLiveRoomListener.RequestRoomPKCallback mRequestPKCallback;
    private Runnable mRequestPKTimeoutTask;
    AnchorInfo mPKAnchorInfo;
    private final Gson mGson = new Gson();

    /** Result of an internal step. */
    interface StandardCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** Result of reloading the room's anchor list. */
    interface UpdateAnchorsCallback {
        void onUpdateAnchors(int errcode, List<AnchorInfo> addAnchors, List<AnchorInfo> delAnchors, HashMap<String, AnchorInfo> mergedAnchors, AnchorInfo roomCreator);
    }

    /** The JSON envelope of the room's IM messages. */
    static class CommonJson<T> {
        public String cmd;
        public T data;

        CommonJson() {
        }
    }

    /** A join-anchor or PK answer. */
    static class JoinAnchorResponse {
        public String type;
        public String roomID;
        public String result;
        public String reason;
        public long timestamp;
    }

    /** A join-anchor or PK request. */
    static class JoinAnchorRequest {
        public String type;
        public String roomID;
        public String userID;
        public String userName;
        public String userAvatar;
        public String reason;
        public String accelerateURL;
        public long timestamp;
    }

    /** A kick-out or quit notice. */
    static class KickoutResponse {
        public String type;
        public String roomID;
        public long timestamp;
    }

    /** A custom room message. */
    static class CustomMessage {
        public String userName;
        public String userAvatar;
        public String cmd;
        public String message;
    }

    MLVBLiveRoomImpl_V2(Context context) {
        mAppContext = context.getApplicationContext();
        mListenerHandler = new Handler(mAppContext.getMainLooper());
        mHttpRequest = HttpRequests.getInstance();
        mStreamMixturer = new StreamMixturer();
        mHeartBeatThread = new HeartBeatThread();
        mTXLivePlayConfig = new TXLivePlayConfig();
        mTXLivePlayConfig.setAutoAdjustCacheTime(true);
        mTXLivePlayConfig.setMaxAutoAdjustCacheTime(2.0f);
        mTXLivePlayConfig.setMinAutoAdjustCacheTime(2.0f);
        mTXLivePlayer = new TXLivePlayer(context);
        mTXLivePlayer.setConfig(mTXLivePlayConfig);
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mTXLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    callbackOnThread(mListener, "onError", new Object[]{event, "[LivePlayer] 拉流失败[网络断开]", param});
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
                    callbackOnThread(mListener, "onDebugLog", new Object[]{"[LivePlayer] 播放结束"});
                }
                callbackOnThread(mListener, "onPlayEvent", new Object[]{event, param});
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }

    static MLVBLiveRoom_V2 sharedInstance_aroundBody0(Context context, JoinPoint joinPoint) {
        if (mInstance == null) {
            mInstance = new MLVBLiveRoomImpl_V2(context);
        }
        return mInstance;
    }

    public static synchronized MLVBLiveRoom_V2 sharedInstance(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{context});
            return (MLVBLiveRoom_V2) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure1(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void destroySharedInstance_aroundBody2(JoinPoint joinPoint) {
        if (mInstance != null) {
            mInstance.destroy();
            mInstance = null;
        }
    }

    public static synchronized void destroySharedInstance() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure3(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setListenerHandler(Handler handler) {
        mListenerHandler = handler != null ? handler : new Handler(mAppContext.getMainLooper());
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    static void userSig_aroundBody4(MLVBLiveRoomImpl_V2 self, String userToken, String userID, IMLVBLiveRoomListener.UserSigCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.getUserSig(userToken, userID, (retcode, retmsg, data) -> {
            String sig = data == null ? null : data.getData();
            if (sig != null && sig.length() > 0) {
                self.callbackOnThread(callback, "onSuccess", new Object[]{sig});
            } else {
                String message = data != null && data.getMessage() != null ? data.getMessage() : retmsg;
                self.callbackOnThread(callback, "onError", new Object[]{retcode == HttpResponse.CODE_OK ? -1 : retcode, "[LiveRoom] 获取签名失败[" + message + "]"});
            }
        });
    }

    public void userSig(String userToken, String userID, IMLVBLiveRoomListener.UserSigCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{userToken, userID, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure5(new Object[]{this, userToken, userID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void login_aroundBody6(MLVBLiveRoomImpl_V2 self, String userID, String userSig, IMLVBLiveRoomListener.LoginCallback callback, JoinPoint joinPoint) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = GenerateTestUserSig.SDKAPPID_RENT;
        loginInfo.userID = userID;
        loginInfo.userSig = userSig;
        loginInfo.userName = userID;
        loginInfo.userAvatar = "";
        self.login(loginInfo, callback);
    }

    public void login(String userID, String userSig, IMLVBLiveRoomListener.LoginCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{userID, userSig, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure7(new Object[]{this, userID, userSig, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void login_aroundBody8(MLVBLiveRoomImpl_V2 self, LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> login:" + loginInfo.userID + ":" + loginInfo.sdkAppID);
        self.mSelfAccountInfo = loginInfo;
        if (self.mIMMessageMgr != null) {
            self.mIMMessageMgr.unInitialize();
        }
        self.mIMMessageMgr = new IMMessageMgr(self.mAppContext);
        self.mIMMessageMgr.setIMMessageListener(self);
        self.mIMMessageMgr.initialize(loginInfo.userID, loginInfo.userSig, (int) loginInfo.sdkAppID, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                String msg = "[IM] 初始化失败[" + errInfo + ":" + code + "]";
                TXCLog.e(TAG, msg);
                self.callbackOnThread(callback, "onError", new Object[]{code, msg});
            }

            @Override
            public void onSuccess(Object... args) {
                access$102(self, 0L);
                self.mIMMessageMgr.setSelfProfile(loginInfo.userName, loginInfo.userAvatar);
                self.callbackOnThread(callback, "onSuccess", new Object[0]);
            }
        });
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{loginInfo, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure9(new Object[]{this, loginInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void logout_aroundBody10(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> logout");
        if (self.mHttpRequest != null) {
            self.mHttpRequest.logout(null);
        }
        if (self.mIMMessageMgr != null) {
            self.mIMMessageMgr.setIMMessageListener(null);
            self.mIMMessageMgr.unInitialize();
            self.mIMMessageMgr = null;
        }
    }

    public void logout() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSelfProfile_aroundBody12(MLVBLiveRoomImpl_V2 self, String userName, String userAvatar, JoinPoint joinPoint) {
        if (self.mSelfAccountInfo != null) {
            self.mSelfAccountInfo.userName = userName;
            self.mSelfAccountInfo.userAvatar = userAvatar;
        }
        if (self.mIMMessageMgr != null) {
            self.mIMMessageMgr.setSelfProfile(userName, userAvatar);
        }
    }

    public void setSelfProfile(String userName, String userAvatar) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{userName, userAvatar});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure13(new Object[]{this, userName, userAvatar, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getRoomList_aroundBody14(MLVBLiveRoomImpl_V2 self, int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.getRoomList(index, count, (retcode, retmsg, data) -> {
            if (retcode != HttpResponse.CODE_OK || data == null || data.rooms == null) {
                self.callbackOnThread(callback, "onError", new Object[]{retcode, "[LiveRoom] 获取房间列表失败[" + retmsg + "]"});
                return;
            }
            self.mRoomList = new ArrayList<>(data.rooms);
            self.callbackOnThread(callback, "onSuccess", new Object[]{self.mRoomList});
        });
    }

    public void getRoomList(int index, int count, IMLVBLiveRoomListener.GetRoomListCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{Conversions.intObject(index), Conversions.intObject(count), callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure15(new Object[]{this, Conversions.intObject(index), Conversions.intObject(count), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getAudienceList_aroundBody16(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.GetAudienceListCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.getAudienceList(self.mCurrRoomID, (retcode, retmsg, data) -> {
            if (retcode != HttpResponse.CODE_OK || data == null) {
                self.callbackOnThread(callback, "onError", new Object[]{retcode, "[LiveRoom] 获取观众列表失败[" + retmsg + "]"});
                return;
            }
            ArrayList<AudienceInfo> audiences = data.audiences == null ? new ArrayList<>() : new ArrayList<>(data.audiences);
            self.callbackOnThread(callback, "onSuccess", new Object[]{audiences});
        });
    }

    public void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure17(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void createRoom_aroundBody18(MLVBLiveRoomImpl_V2 self, String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> createRoom:" + roomID + ":" + roomInfo);
        self.mSelfRoleType = LIVEROOM_ROLE_PUSHER;
        self.mHttpRequest.getPushUrl(self.mSelfAccountInfo.userID, roomID, new MLVBLiveRoomImpl_V2$6(self, callback, roomID, roomInfo));
    }

    public void createRoom(String roomID, String roomInfo, IMLVBLiveRoomListener.CreateRoomCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{roomID, roomInfo, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure19(new Object[]{this, roomID, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static ArrayList<RoomInfo> fakeRoomList_aroundBody20(MLVBLiveRoomImpl_V2 self, HttpResponse.PusherList data, JoinPoint joinPoint) {
        ArrayList<RoomInfo> rooms = new ArrayList<>();
        if (data == null) {
            return rooms;
        }
        RoomInfo room = new RoomInfo();
        room.roomID = data.roomID;
        room.roomInfo = data.roomInfo;
        room.roomCreator = data.roomCreator;
        room.mixedPlayURL = data.mixedPlayURL;
        room.pushers = new ArrayList<>();
        if (data.pushers != null) {
            for (HttpResponse.Pusher pusher : data.pushers) {
                room.pushers.add(new AnchorInfo(pusher.userID, pusher.userName, pusher.userAvatar, pusher.accelerateURL));
            }
        }
        rooms.add(room);
        return rooms;
    }

    private ArrayList<RoomInfo> fakeRoomList(HttpResponse.PusherList data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{data});
            return (ArrayList<RoomInfo>) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure21(new Object[]{this, data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enterRoom_aroundBody22(MLVBLiveRoomImpl_V2 self, String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> enterRoom:" + roomID);
        if (roomID == null || roomID.length() == 0) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 进房失败[房间号为空]"});
            return;
        }
        self.mSelfRoleType = LIVEROOM_ROLE_PLAYER;
        self.mCurrRoomID = roomID;
        self.mHttpRequest.getPushers(roomID, new MLVBLiveRoomImpl_V2$7(self, roomID, callback, view));
    }

    public void enterRoom(String roomID, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{roomID, view, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure23(new Object[]{this, roomID, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void exitRoom_aroundBody24(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.ExitRoomCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> exitRoom");
        self.mListenerHandler.removeCallbacksAndMessages(null);
        self.mStreamMixturer.resetMergeState();
        self.mHeartBeatThread.stopHeartbeat();
        self.cleanPlayers();
        if (self.mSelfRoleType == LIVEROOM_ROLE_PLAYER) {
            self.mTXLivePlayer.stopPlay(true);
            self.mTXLivePlayer.setPlayerView(null);
        }
        if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER && self.mCurrRoomID != null) {
            if (self.mIMMessageMgr != null) {
                self.mIMMessageMgr.destroyGroup(self.mCurrRoomID, new MLVBLiveRoomImpl_V2$8(self));
            }
        } else if (self.mCurrRoomID != null && self.mIMMessageMgr != null) {
            self.mIMMessageMgr.quitGroup(self.mCurrRoomID, new MLVBLiveRoomImpl_V2$9(self));
        }
        if (self.mCurrRoomID != null && self.mSelfAccountInfo != null) {
            if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER || self.mJoinAnchor) {
                self.mHttpRequest.delPusher(self.mCurrRoomID, self.mSelfAccountInfo.userID, null);
                self.notifyPusherChange();
            } else {
                self.mHttpRequest.delAudience(self.mCurrRoomID, self.mSelfAccountInfo.userID, null);
            }
            if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER) {
                self.mHttpRequest.destroyRoom(self.mCurrRoomID, self.mSelfAccountInfo.userID, null);
            }
        }
        self.unInitLivePusher();
        self.mJoinAnchor = false;
        self.mSelfRoleType = LIVEROOM_ROLE_NONE;
        self.mCurrRoomID = "";
        self.mPushers.clear();
        self.mRoomStatusCode = 0;
        self.mPKAnchorInfo = null;
        self.callbackOnThread(callback, "onSuccess", new Object[0]);
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure25(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setCustomInfo_aroundBody26(MLVBLiveRoomImpl_V2 self, MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback, JoinPoint joinPoint) {
        if (op == null || key == null || (op != MLVBCommonDef.CustomFieldOp.SET && !(value instanceof Integer))) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 设置自定义信息失败[参数错误]"});
            return;
        }
        self.mHttpRequest.setCustomInfo(self.mCurrRoomID, key, op.name().toLowerCase(), value, (retcode, retmsg, data) -> {
            if (retcode == HttpResponse.CODE_OK) {
                self.callbackOnThread(callback, "onSuccess", new Object[0]);
            } else {
                self.callbackOnThread(callback, "onError", new Object[]{retcode, retmsg});
            }
        });
    }

    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{op, key, value, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure27(new Object[]{this, op, key, value, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void getCustomInfo_aroundBody28(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.GetCustomInfoCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.getCustomInfo(self.mCurrRoomID, (retcode, retmsg, data) -> {
            if (retcode != HttpResponse.CODE_OK) {
                self.callbackOnThread(callback, "onError", new Object[]{retcode, retmsg});
                return;
            }
            Map<String, Object> custom = new HashMap<>();
            if (data != null && data.custom != null) {
                try {
                    JSONObject object = new JSONObject(data.custom);
                    for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        custom.put(key, object.get(key));
                    }
                } catch (JSONException e) {
                    TXCLog.e(TAG, "getCustomInfo: " + e.getMessage());
                }
            }
            self.callbackOnThread(callback, "onGetCustomInfo", new Object[]{custom});
        });
    }

    public void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure29(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void requestJoinAnchor_aroundBody30(MLVBLiveRoomImpl_V2 self, String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> requestJoinAnchor:" + reason);
        String creator = self.getRoomCreator(self.mCurrRoomID);
        if (creator == null || self.mSelfAccountInfo == null || self.mIMMessageMgr == null) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 请求连麦失败[未进房]"});
            return;
        }
        JoinAnchorRequest request = new JoinAnchorRequest();
        request.type = "request";
        request.roomID = self.mCurrRoomID;
        request.userID = self.mSelfAccountInfo.userID;
        request.userName = self.mSelfAccountInfo.userName;
        request.userAvatar = self.mSelfAccountInfo.userAvatar;
        request.reason = reason;
        request.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        self.mRequestAnchorCallback = callback;
        if (self.mRequestAnchorTimeoutTask == null) {
            self.mRequestAnchorTimeoutTask = () -> {
                IMLVBLiveRoomListener.RequestJoinAnchorCallback pending = access$600(self);
                if (pending != null) {
                    pending.onTimeOut();
                    access$602(self, null);
                }
            };
        }
        self.mListenerHandler.removeCallbacks(self.mRequestAnchorTimeoutTask);
        self.mListenerHandler.postDelayed(self.mRequestAnchorTimeoutTask, REQUEST_TIMEOUT);
        self.mIMMessageMgr.sendC2CCustomMessage(creator, IMMessageMgr.pack("linkmic", self.mGson.toJsonTree(request)), null);
    }

    public void requestJoinAnchor(String reason, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{reason, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure31(new Object[]{this, reason, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int responseJoinAnchor_aroundBody32(MLVBLiveRoomImpl_V2 self, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> responseJoinAnchor:" + userID + ":" + agree + ":" + reason);
        if (self.mSelfRoleType != LIVEROOM_ROLE_PUSHER || self.mIMMessageMgr == null) {
            return -1;
        }
        JoinAnchorResponse response = new JoinAnchorResponse();
        response.type = "response";
        response.result = agree ? "accept" : "reject";
        response.reason = reason;
        response.roomID = self.mCurrRoomID;
        response.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        self.mIMMessageMgr.sendC2CCustomMessage(userID, IMMessageMgr.pack("linkmic", self.mGson.toJsonTree(response)), null);
        return 0;
    }

    public int responseJoinAnchor(String userID, boolean agree, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure33(new Object[]{this, userID, Conversions.booleanObject(agree), reason, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void joinAnchor_aroundBody34(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.JoinAnchorCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> joinAnchor");
        if (self.mCurrRoomID == null || self.mCurrRoomID.length() == 0) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 连麦失败[未进房]"});
            return;
        }
        self.mTXLivePlayer.stopPlay(true);
        self.mHttpRequest.getPushUrl(self.mSelfAccountInfo.userID, self.mCurrRoomID, (retcode, retmsg, data) -> {
            if (retcode != HttpResponse.CODE_OK || data == null || data.pushURL == null) {
                self.callbackOnThread(callback, "onError", new Object[]{retcode, "[LiveRoom] 连麦失败[获取推流地址失败]"});
                return;
            }
            self.mSelfPushUrl = data.pushURL;
            self.mSelfAccelerateURL = data.accelerateURL;
            self.startPushStream(data.pushURL, TXLiveConstants.VIDEO_QUALITY_LINKMIC_SUB_PUBLISHER, new StandardCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    self.callbackOnThread(callback, "onError", new Object[]{errCode, errInfo});
                }

                @Override
                public void onSuccess() {
                    self.mJoinAnchor = true;
                    self.addAnchor(self.mCurrRoomID, data.pushURL, new StandardCallback() {
                        @Override
                        public void onError(int errCode, String errInfo) {
                            self.callbackOnThread(callback, "onError", new Object[]{errCode, errInfo});
                        }

                        @Override
                        public void onSuccess() {
                            self.updateAnchors(true, (errcode, addAnchors, delAnchors, merged, creator) -> {
                                if (errcode == 0 && addAnchors != null) {
                                    for (AnchorInfo anchor : addAnchors) {
                                        self.callbackOnThread(self.mListener, "onAnchorEnter", new Object[]{anchor});
                                    }
                                    self.mPushers = merged;
                                }
                            });
                            self.notifyPusherChange();
                            self.callbackOnThread(callback, "onSuccess", new Object[0]);
                        }
                    });
                }
            });
        });
    }

    public void joinAnchor(IMLVBLiveRoomListener.JoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure35(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void quitJoinAnchor_aroundBody36(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.QuitAnchorCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> quitJoinAnchor");
        self.mHeartBeatThread.stopHeartbeat();
        self.cleanPlayers();
        self.unInitLivePusher();
        if (self.mCurrRoomID != null && self.mSelfAccountInfo != null) {
            self.mHttpRequest.delPusher(self.mCurrRoomID, self.mSelfAccountInfo.userID, null);
        }
        self.notifyPusherChange();
        self.mJoinAnchor = false;
        String url = self.getMixedPlayUrlByRoomID(self.mCurrRoomID);
        if (url != null && url.length() > 0) {
            self.mTXLivePlayer.startPlay(url, self.getPlayType(url));
        }
        self.callbackOnThread(callback, "onSuccess", new Object[0]);
    }

    public void quitJoinAnchor(IMLVBLiveRoomListener.QuitAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure37(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void kickoutJoinAnchor_aroundBody38(MLVBLiveRoomImpl_V2 self, String userID, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> kickoutJoinAnchor:" + userID);
        if (self.mSelfRoleType != LIVEROOM_ROLE_PUSHER || self.mIMMessageMgr == null) {
            return;
        }
        KickoutResponse response = new KickoutResponse();
        response.type = "kickout";
        response.roomID = self.mCurrRoomID;
        response.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        self.mIMMessageMgr.sendC2CCustomMessage(userID, IMMessageMgr.pack("linkmic", self.mGson.toJsonTree(response)), null);
    }

    public void kickoutJoinAnchor(String userID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{userID});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure39(new Object[]{this, userID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void requestRoomPK_aroundBody40(MLVBLiveRoomImpl_V2 self, String userID, IMLVBLiveRoomListener.RequestRoomPKCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> requestRoomPK:" + userID);
        if (self.mSelfAccountInfo == null || self.mIMMessageMgr == null) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 请求PK失败[未登录]"});
            return;
        }
        JoinAnchorRequest request = new JoinAnchorRequest();
        request.type = "request";
        request.roomID = self.mCurrRoomID;
        request.userID = self.mSelfAccountInfo.userID;
        request.userName = self.mSelfAccountInfo.userName;
        request.userAvatar = self.mSelfAccountInfo.userAvatar;
        request.accelerateURL = self.mSelfAccelerateURL;
        request.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        self.mRequestPKCallback = callback;
        if (self.mRequestPKTimeoutTask == null) {
            self.mRequestPKTimeoutTask = () -> {
                Object pending = access$1200(self);
                if (pending != null) {
                    self.callbackOnThread(pending, "onTimeOut", new Object[0]);
                    access$1202(self, null);
                }
            };
        }
        self.mListenerHandler.removeCallbacks(self.mRequestPKTimeoutTask);
        self.mListenerHandler.postDelayed(self.mRequestPKTimeoutTask, REQUEST_TIMEOUT);
        self.mPKAnchorInfo = new AnchorInfo(userID, "", "", "");
        self.mIMMessageMgr.sendC2CCustomMessage(userID, IMMessageMgr.pack("pk", self.mGson.toJsonTree(request)), null);
    }

    public void requestRoomPK(String userID, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{userID, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure41(new Object[]{this, userID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int responseRoomPK_aroundBody42(MLVBLiveRoomImpl_V2 self, String userID, boolean agree, String reason, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> responseRoomPK:" + userID + ":" + agree + ":" + reason);
        if (self.mIMMessageMgr == null) {
            return -1;
        }
        JoinAnchorResponse response = new JoinAnchorResponse();
        response.type = "response";
        response.result = agree ? "accept" : "reject";
        response.reason = reason;
        response.roomID = self.mCurrRoomID;
        response.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        JSONObject data;
        try {
            data = new JSONObject(self.mGson.toJson(response));
            data.put("accelerateURL", self.mSelfAccelerateURL);
        } catch (JSONException e) {
            return -1;
        }
        self.mIMMessageMgr.sendC2CCustomMessage(userID, IMMessageMgr.pack("pk", data), null);
        return 0;
    }

    public int responseRoomPK(String userID, boolean agree, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{userID, Conversions.booleanObject(agree), reason});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure43(new Object[]{this, userID, Conversions.booleanObject(agree), reason, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void quitRoomPK_aroundBody44(MLVBLiveRoomImpl_V2 self, IMLVBLiveRoomListener.QuitRoomPKCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> quitRoomPK");
        AnchorInfo pkAnchor = self.mPKAnchorInfo;
        if (pkAnchor == null || self.mIMMessageMgr == null) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[LiveRoom] 结束PK失败[没有PK]"});
            return;
        }
        KickoutResponse response = new KickoutResponse();
        response.type = "stop";
        response.roomID = self.mCurrRoomID;
        response.timestamp = System.currentTimeMillis() - self.mTimeDiff;
        self.mIMMessageMgr.sendC2CCustomMessage(pkAnchor.userID, IMMessageMgr.pack("pk", self.mGson.toJsonTree(response)), null);
        self.mStreamMixturer.delPKVideoStream(pkAnchor.accelerateURL);
        self.mPKAnchorInfo = null;
        self.callbackOnThread(callback, "onSuccess", new Object[0]);
    }

    public void quitRoomPK(IMLVBLiveRoomListener.QuitRoomPKCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure45(new Object[]{this, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalPreview_aroundBody46(MLVBLiveRoomImpl_V2 self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> startLocalPreview:" + frontCamera);
        self.initLivePusher(frontCamera);
        if (self.mTXLivePusher != null) {
            if (view != null) {
                view.setVisibility(android.view.View.VISIBLE);
            }
            self.mTXLivePusher.startCameraPreview(view);
        }
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure47(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void prepareWithPureAudio_aroundBody48(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> prepareWithPureAudio");
        self.initPureAudioLivePusher();
    }

    public void prepareWithPureAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure49(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLocalPreview_aroundBody50(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.stopCameraPreview(false);
        }
        self.unInitLivePusher();
    }

    public void stopLocalPreview() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure51(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startRemoteView_aroundBody52(MLVBLiveRoomImpl_V2 self, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        TXCLog.i(TAG, "API -> startRemoteView:" + anchorInfo.userID);
        if (self.mPlayers.containsKey(anchorInfo.userID)) {
            PlayerItem item = self.mPlayers.get(anchorInfo.userID);
            if (item.player.isPlaying()) {
                return;
            }
            item.destroy();
            self.mPlayers.remove(anchorInfo.userID);
        }
        if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER && self.mPlayers.size() == 0 && self.mTXLivePusher != null) {
            self.mStreamMixturer.setMainVideoStream(self.mSelfPushUrl);
            TXLivePushConfig config = self.mTXLivePusher.getConfig();
            config.setVideoEncodeGop(1);
            self.mTXLivePusher.setConfig(config);
            self.mTXLivePusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_LINKMIC_MAIN_PUBLISHER, true, true);
        }
        TXLivePlayer player = new TXLivePlayer(self.mAppContext);
        view.setVisibility(android.view.View.VISIBLE);
        player.setPlayerView(view);
        player.enableHardwareDecode(true);
        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        TXLivePlayConfig config = new TXLivePlayConfig();
        config.setEnableMessage(true);
        player.setConfig(config);
        PlayerItem item = new PlayerItem(view, anchorInfo, player);
        self.mPlayers.put(anchorInfo.userID, item);
        player.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
                    if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER) {
                        AnchorInfo pkAnchor = self.mPKAnchorInfo;
                        if (pkAnchor != null && anchorInfo.userID != null && anchorInfo.userID.equals(pkAnchor.userID)) {
                            self.mStreamMixturer.addPKVideoStream(anchorInfo.accelerateURL);
                        } else {
                            self.mStreamMixturer.addSubVideoStream(anchorInfo.accelerateURL);
                        }
                    }
                    self.callbackOnThread(callback, "onBegin", new Object[0]);
                } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
                    self.callbackOnThread(callback, "onError", new Object[]{event, "[LivePlayer] 播放异常[" + param.getString(TXLiveConstants.EVT_DESCRIPTION) + "]"});
                } else {
                    self.callbackOnThread(callback, "onEvent", new Object[]{event, param});
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        int result = player.startPlay(anchorInfo.accelerateURL, TXLivePlayer.PLAY_TYPE_LIVE_RTMP_ACC);
        if (result != 0) {
            TXCLog.e(TAG, String.format("[LiveRoom] 播放成员 {%s} 地址 {%s} 失败", anchorInfo.userID, anchorInfo.accelerateURL));
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure53(new Object[]{this, anchorInfo, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopRemoteView_aroundBody54(MLVBLiveRoomImpl_V2 self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        if (anchorInfo == null || anchorInfo.userID == null) {
            return;
        }
        PlayerItem item = self.mPlayers.remove(anchorInfo.userID);
        if (item != null) {
            item.destroy();
        }
        if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER) {
            self.mStreamMixturer.delSubVideoStream(anchorInfo.accelerateURL);
            if (self.mPlayers.size() == 0 && self.mTXLivePusher != null) {
                self.mTXLivePusher.setVideoQuality(TXLiveConstants.VIDEO_QUALITY_HIGH_DEFINITION, false, false);
                TXLivePushConfig config = self.mTXLivePusher.getConfig();
                config.setVideoEncodeGop(2);
                self.mTXLivePusher.setConfig(config);
            }
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure55(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startScreenCapture_aroundBody56(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.startScreenCapture();
        }
        self.mScreenCapture = true;
    }

    public void startScreenCapture() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure57(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopScreenCapture_aroundBody58(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.stopScreenCapture();
        }
        self.mScreenCapture = false;
    }

    public void stopScreenCapture() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure59(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteLocalAudio_aroundBody60(MLVBLiveRoomImpl_V2 self, boolean mute, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.setMute(mute);
        }
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure61(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio_aroundBody62(MLVBLiveRoomImpl_V2 self, String userID, boolean mute, JoinPoint joinPoint) {
        PlayerItem item = self.mPlayers.get(userID);
        if (item != null) {
            item.player.setMute(mute);
        } else if (userID != null && userID.equals(self.getRoomCreator(self.mCurrRoomID))) {
            self.mTXLivePlayer.setMute(mute);
        }
    }

    public void muteRemoteAudio(String userID, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[]{userID, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure63(new Object[]{this, userID, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteAudio_aroundBody64(MLVBLiveRoomImpl_V2 self, boolean mute, JoinPoint joinPoint) {
        for (PlayerItem item : self.mPlayers.values()) {
            item.player.setMute(mute);
        }
        if (self.mTXLivePlayer != null) {
            self.mTXLivePlayer.setMute(mute);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure65(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void switchCamera_aroundBody66(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.switchCamera();
            self.mFrontCamera = !self.mFrontCamera;
        }
    }

    public void switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure67(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    static boolean enableTorch_aroundBody68(MLVBLiveRoomImpl_V2 self, boolean enable, JoinPoint joinPoint) {
        return self.mTXLivePusher != null && self.mTXLivePusher.turnOnFlashLight(enable);
    }

    public boolean enableTorch(boolean enable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{Conversions.booleanObject(enable)});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure69(new Object[]{this, Conversions.booleanObject(enable), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean setZoom(int distance) {
        return mTXLivePusher != null && mTXLivePusher.setZoom(distance);
    }

    @Override
    public void setExposureCompensation(float value) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setExposureCompensation(value);
        }
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return mTXLivePusher == null ? null : mTXLivePusher.getBeautyManager();
    }

    static boolean setBeautyStyle_aroundBody70(MLVBLiveRoomImpl_V2 self, int style, int beautyLevel, int whitenessLevel, int ruddinessLevel, JoinPoint joinPoint) {
        return self.mTXLivePusher != null && self.mTXLivePusher.setBeautyFilter(style, beautyLevel, whitenessLevel, ruddinessLevel);
    }

    public boolean setBeautyStyle(int style, int beautyLevel, int whitenessLevel, int ruddinessLevel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{Conversions.intObject(style), Conversions.intObject(beautyLevel), Conversions.intObject(whitenessLevel), Conversions.intObject(ruddinessLevel)});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure71(new Object[]{this, Conversions.intObject(style), Conversions.intObject(beautyLevel), Conversions.intObject(whitenessLevel), Conversions.intObject(ruddinessLevel), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setFilter(Bitmap bitmap) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFilter(bitmap);
        }
    }

    @Override
    public void setFilterConcentration(float concentration) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setSpecialRatio(concentration);
        }
    }

    @Override
    public void setMotionTmpl(String path) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setMotionTmpl(path);
        }
    }

    @Override
    public boolean setGreenScreenFile(String path) {
        return mTXLivePusher != null && mTXLivePusher.setGreenScreenFile(path);
    }

    @Override
    public void setEyeScaleLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setEyeScaleLevel(level);
        }
    }

    @Override
    public void setFaceSlimLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceSlimLevel(level);
        }
    }

    @Override
    public void setFaceVLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceVLevel(level);
        }
    }

    @Override
    public void setChinLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setChinLevel(level);
        }
    }

    @Override
    public void setFaceShortLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setFaceShortLevel(level);
        }
    }

    @Override
    public void setNoseSlimLevel(int level) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setNoseSlimLevel(level);
        }
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        if (mTXLivePusher != null) {
            TXLivePushConfig config = mTXLivePusher.getConfig();
            config.setPauseImg(bitmap);
            config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO | TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO);
            mTXLivePusher.setConfig(config);
        }
    }

    @Override
    public void setCameraMuteImage(int imageId) {
        setCameraMuteImage(android.graphics.BitmapFactory.decodeResource(mAppContext.getResources(), imageId));
    }

    static void setWatermark_aroundBody72(MLVBLiveRoomImpl_V2 self, Bitmap image, float x, float y, float width, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            TXLivePushConfig config = self.mTXLivePusher.getConfig();
            config.setWatermark(image, x, y, width);
            self.mTXLivePusher.setConfig(config);
        }
    }

    public void setWatermark(Bitmap image, float x, float y, float width) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{image, Conversions.floatObject(x), Conversions.floatObject(y), Conversions.floatObject(width)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure73(new Object[]{this, image, Conversions.floatObject(x), Conversions.floatObject(y), Conversions.floatObject(width), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void sendRoomTextMsg_aroundBody74(MLVBLiveRoomImpl_V2 self, String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback, JoinPoint joinPoint) {
        if (self.mIMMessageMgr == null || self.mSelfAccountInfo == null) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[IM] 消息发送失败[未登录]"});
            return;
        }
        self.mIMMessageMgr.sendGroupTextMessage(self.mSelfAccountInfo.userName, self.mSelfAccountInfo.userAvatar, message, new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                self.callbackOnThread(callback, "onError", new Object[]{code, "[IM] 消息发送失败[" + errInfo + ":" + code + "]"});
            }

            @Override
            public void onSuccess(Object... args) {
                self.callbackOnThread(callback, "onSuccess", new Object[0]);
            }
        });
    }

    public void sendRoomTextMsg(String message, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this, new Object[]{message, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure75(new Object[]{this, message, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void sendRoomCustomMsg_aroundBody76(MLVBLiveRoomImpl_V2 self, String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback, JoinPoint joinPoint) {
        if (self.mIMMessageMgr == null || self.mSelfAccountInfo == null) {
            self.callbackOnThread(callback, "onError", new Object[]{-1, "[IM] 消息发送失败[未登录]"});
            return;
        }
        CustomMessage custom = new CustomMessage();
        custom.userName = self.mSelfAccountInfo.userName;
        custom.userAvatar = self.mSelfAccountInfo.userAvatar;
        custom.cmd = cmd;
        custom.message = message;
        self.mIMMessageMgr.sendGroupCustomMessage(IMMessageMgr.pack("CustomCmdMsg", self.mGson.toJsonTree(custom)), new IMMessageMgr.Callback() {
            @Override
            public void onError(int code, String errInfo) {
                self.callbackOnThread(callback, "onError", new Object[]{code, "[IM] 消息发送失败[" + errInfo + ":" + code + "]"});
            }

            @Override
            public void onSuccess(Object... args) {
                self.callbackOnThread(callback, "onSuccess", new Object[0]);
            }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{cmd, message, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure77(new Object[]{this, cmd, message, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean playBGM_aroundBody78(MLVBLiveRoomImpl_V2 self, String path, JoinPoint joinPoint) {
        return self.mTXLivePusher != null && self.mTXLivePusher.playBGM(path);
    }

    public boolean playBGM(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, new Object[]{path});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure79(new Object[]{this, path, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify notify) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setBGMNofify(notify);
        }
    }

    static void stopBGM_aroundBody80(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.stopBGM();
        }
    }

    public void stopBGM() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure81(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void pauseBGM_aroundBody82(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.pauseBGM();
        }
    }

    public void pauseBGM() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure83(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void resumeBGM_aroundBody84(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mTXLivePusher.resumeBGM();
        }
    }

    public void resumeBGM() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure85(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int getBGMDuration_aroundBody86(MLVBLiveRoomImpl_V2 self, String path, JoinPoint joinPoint) {
        return self.mTXLivePusher == null ? 0 : self.mTXLivePusher.getMusicDuration(path);
    }

    public int getBGMDuration(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this, new Object[]{path});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure87(new Object[]{this, path, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public void setMicVolumeOnMixing(int volume) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setMicVolume(volume / 100.0f);
        }
    }

    @Override
    public void setBGMVolume(int volume) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setBGMVolume(volume / 100.0f);
        }
    }

    @Override
    public void setBGMPitch(float pitch) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setBGMPitch(pitch);
        }
    }

    @Override
    public boolean setBGMPosition(int position) {
        return mTXLivePusher != null && mTXLivePusher.setBGMPosition(position);
    }

    @Override
    public void setReverbType(int type) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setReverb(type);
        }
    }

    @Override
    public void setVoiceChangerType(int type) {
        if (mTXLivePusher != null) {
            mTXLivePusher.setVoiceChangerType(type);
        }
    }

    static void destroy_aroundBody88(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        self.mHeartBeatThread.quit();
        self.mListenerHandler.removeCallbacksAndMessages(null);
        self.cleanPlayers();
        self.unInitLivePusher();
        if (self.mTXLivePlayer != null) {
            self.mTXLivePlayer.stopPlay(true);
            self.mTXLivePlayer.setPlayListener(null);
        }
        if (self.mIMMessageMgr != null) {
            self.mIMMessageMgr.setIMMessageListener(null);
            self.mIMMessageMgr.unInitialize();
            self.mIMMessageMgr = null;
        }
        self.mHttpRequest.cancelAllRequests();
        self.mListener = null;
    }

     void destroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure89(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startPushStream_aroundBody90(MLVBLiveRoomImpl_V2 self, String url, int videoQuality, StandardCallback callback, JoinPoint joinPoint) {
        if (self.mTXLivePusher == null) {
            callback.onError(-1, "[LiveRoom] 推流失败[请先调用startLocalPreview]");
            return;
        }
        self.mTXLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle param) {
                if (event == TXLiveConstants.PUSH_EVT_PUSH_BEGIN) {
                    self.mTXLivePusher.setPushListener(self.new PushListener());
                    callback.onSuccess();
                } else if (event == TXLiveConstants.PUSH_ERR_OPEN_CAMERA_FAIL) {
                    callback.onError(event, "[LivePusher] 推流失败[打开摄像头失败]");
                } else if (event == TXLiveConstants.PUSH_ERR_OPEN_MIC_FAIL) {
                    callback.onError(event, "[LivePusher] 推流失败[打开麦克风失败]");
                } else if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
                    callback.onError(event, "[LivePusher] 推流失败[网络断开]");
                }
                self.callbackOnThread(self.mListener, "onPushEvent", new Object[]{event, param});
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        self.mTXLivePusher.setVideoQuality(videoQuality, false, false);
        int result = self.mTXLivePusher.startPusher(url);
        if (result != 0) {
            callback.onError(result, "[LivePusher] 推流失败[地址无效]");
        }
    }

     void startPushStream(String url, int videoQuality, StandardCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, new Object[]{url, Conversions.intObject(videoQuality), callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure91(new Object[]{this, url, Conversions.intObject(videoQuality), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Push events after the stream began: errors and warnings go to the room listener. */
    class PushListener implements ITXLivePushListener {
        @Override
        public void onPushEvent(int event, Bundle param) {
            if (event == TXLiveConstants.PUSH_ERR_NET_DISCONNECT) {
                callbackOnThread(mListener, "onError", new Object[]{event, "[LivePusher] 推流断开", param});
            } else if (event == TXLiveConstants.PUSH_WARNING_NET_BUSY) {
                callbackOnThread(mListener, "onWarning", new Object[]{event, "[LivePusher] 网络繁忙", param});
            }
            callbackOnThread(mListener, "onPushEvent", new Object[]{event, param});
        }

        @Override
        public void onNetStatus(Bundle status) {
        }
    }

    static void doCreateRoom_aroundBody92(MLVBLiveRoomImpl_V2 self, String roomID, String roomInfo, StandardCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.createRoom(roomID, self.mSelfAccountInfo.userID, roomInfo, (retcode, retmsg, data) -> {
            if (retcode != HttpResponse.CODE_OK || data == null || data.roomID == null) {
                callback.onError(retcode, "[LiveRoom] 创建房间失败[" + retmsg + "]");
                return;
            }
            self.mCurrRoomID = data.roomID;
            self.addAnchor(data.roomID, self.mSelfPushUrl, new StandardCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    callback.onError(errCode, errInfo);
                }

                @Override
                public void onSuccess() {
                    self.createIMGroup(data.roomID, roomInfo, callback);
                }
            });
        });
    }

     void doCreateRoom(String roomID, String roomInfo, StandardCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, new Object[]{roomID, roomInfo, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure93(new Object[]{this, roomID, roomInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void addAnchor_aroundBody94(MLVBLiveRoomImpl_V2 self, String roomID, String pushURL, StandardCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.addPusher(roomID, self.mSelfAccountInfo.userID, self.mSelfAccountInfo.userName, self.mSelfAccountInfo.userAvatar, pushURL, (retcode, retmsg, data) -> {
            if (retcode == HttpResponse.CODE_OK) {
                self.mHeartBeatThread.startHeartbeat();
                callback.onSuccess();
            } else {
                callback.onError(retcode, "[LiveRoom] 加入房间失败[" + retmsg + "]");
            }
        });
    }

     void addAnchor(String roomID, String pushURL, StandardCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, new Object[]{roomID, pushURL, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure95(new Object[]{this, roomID, pushURL, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void createIMGroup_aroundBody96(MLVBLiveRoomImpl_V2 self, String groupID, String groupName, StandardCallback callback, JoinPoint joinPoint) {
        if (self.mIMMessageMgr == null) {
            callback.onError(-1, "[IM] 创建群失败[未登录]");
            return;
        }
        self.mIMMessageMgr.createGroup(groupID, IM_GROUP_TYPE, groupName, new MLVBLiveRoomImpl_V2$41(self, callback));
    }

     void createIMGroup(String groupID, String groupName, StandardCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, new Object[]{groupID, groupName, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure97(new Object[]{this, groupID, groupName, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void jionIMGroup_aroundBody98(MLVBLiveRoomImpl_V2 self, String roomID, StandardCallback callback, JoinPoint joinPoint) {
        if (self.mIMMessageMgr == null) {
            callback.onError(-1, "[IM] 进群失败[未登录]");
            return;
        }
        self.mIMMessageMgr.jionGroup(roomID, new MLVBLiveRoomImpl_V2$42(self, callback));
    }

     void jionIMGroup(String roomID, StandardCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, new Object[]{roomID, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure99(new Object[]{this, roomID, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void notifyPusherChange_aroundBody100(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mIMMessageMgr == null) {
            return;
        }
        self.mIMMessageMgr.sendGroupCustomMessage(IMMessageMgr.pack(IMMessageMgr.CMD_PUSHER_CHANGE, new JSONObject()), new MLVBLiveRoomImpl_V2$44(self));
    }

     void notifyPusherChange() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure101(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void cleanPlayers_aroundBody102(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        for (PlayerItem item : self.mPlayers.values()) {
            item.destroy();
        }
        self.mPlayers.clear();
    }

     void cleanPlayers() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure103(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void updateAnchors_aroundBody104(MLVBLiveRoomImpl_V2 self, boolean excludeRoomCreator, UpdateAnchorsCallback callback, JoinPoint joinPoint) {
        self.mHttpRequest.getPushers(self.mCurrRoomID, new MLVBLiveRoomImpl_V2$45(self, excludeRoomCreator, callback));
    }

     void updateAnchors(boolean excludeRoomCreator, UpdateAnchorsCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, new Object[]{Conversions.booleanObject(excludeRoomCreator), callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure105(new Object[]{this, Conversions.booleanObject(excludeRoomCreator), callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void parsePushers_aroundBody106(MLVBLiveRoomImpl_V2 self, boolean excludeRoomCreator, HttpResponse.PusherList data, UpdateAnchorsCallback callback, JoinPoint joinPoint) {
        if (data == null) {
            if (callback != null) {
                callback.onUpdateAnchors(-1, null, null, null, null);
            }
            return;
        }
        List<AnchorInfo> newAnchors = new ArrayList<>();
        AnchorInfo roomCreator = null;
        if (data.pushers != null) {
            for (HttpResponse.Pusher pusher : data.pushers) {
                AnchorInfo anchor = new AnchorInfo(pusher.userID, pusher.userName, pusher.userAvatar, pusher.accelerateURL);
                if (pusher.userID != null && pusher.userID.equals(data.roomCreator)) {
                    roomCreator = anchor;
                    if (excludeRoomCreator) {
                        continue;
                    }
                }
                if (self.mSelfAccountInfo != null && pusher.userID != null && pusher.userID.equals(self.mSelfAccountInfo.userID)) {
                    continue;
                }
                newAnchors.add(anchor);
            }
        }
        List<AnchorInfo> addAnchors = new ArrayList<>();
        List<AnchorInfo> delAnchors = new ArrayList<>();
        HashMap<String, AnchorInfo> mergedAnchors = new LinkedHashMap<>();
        self.mergerAnchors(newAnchors, addAnchors, delAnchors, mergedAnchors);
        if (callback != null) {
            callback.onUpdateAnchors(0, addAnchors, delAnchors, mergedAnchors, roomCreator);
        }
    }

     void parsePushers(boolean excludeRoomCreator, HttpResponse.PusherList data, UpdateAnchorsCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{Conversions.booleanObject(excludeRoomCreator), data, callback});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure107(new Object[]{this, Conversions.booleanObject(excludeRoomCreator), data, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void mergerAnchors_aroundBody108(MLVBLiveRoomImpl_V2 self, List<AnchorInfo> newAnchors, List<AnchorInfo> addAnchors, List<AnchorInfo> delAnchors, HashMap<String, AnchorInfo> mergedAnchors, JoinPoint joinPoint) {
        for (AnchorInfo anchor : newAnchors) {
            if (!self.mPushers.containsKey(anchor.userID)) {
                addAnchors.add(anchor);
            }
            mergedAnchors.put(anchor.userID, anchor);
        }
        for (AnchorInfo old : self.mPushers.values()) {
            if (!mergedAnchors.containsKey(old.userID)) {
                delAnchors.add(old);
            }
        }
    }

     void mergerAnchors(List<AnchorInfo> newAnchors, List<AnchorInfo> addAnchors, List<AnchorInfo> delAnchors, HashMap<String, AnchorInfo> mergedAnchors) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{newAnchors, addAnchors, delAnchors, mergedAnchors});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure109(new Object[]{this, newAnchors, addAnchors, delAnchors, mergedAnchors, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void mixtureStream_aroundBody110(MLVBLiveRoomImpl_V2 self, List<AnchorInfo> addAnchors, List<AnchorInfo> delAnchors, JoinPoint joinPoint) {
        if (self.mSelfRoleType != LIVEROOM_ROLE_PUSHER) {
            return;
        }
        for (AnchorInfo anchor : addAnchors) {
            self.mStreamMixturer.addSubVideoStream(anchor.accelerateURL);
        }
        for (AnchorInfo anchor : delAnchors) {
            self.mStreamMixturer.delSubVideoStream(anchor.accelerateURL);
        }
    }

     void mixtureStream(List<AnchorInfo> addAnchors, List<AnchorInfo> delAnchors) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{addAnchors, delAnchors});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure111(new Object[]{this, addAnchors, delAnchors, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String getMixedPlayUrlByRoomID_aroundBody112(MLVBLiveRoomImpl_V2 self, String roomID, JoinPoint joinPoint) {
        for (RoomInfo room : self.mRoomList) {
            if (room.roomID != null && room.roomID.equals(roomID)) {
                return room.mixedPlayURL;
            }
        }
        return null;
    }

     String getMixedPlayUrlByRoomID(String roomID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{roomID});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure113(new Object[]{this, roomID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int getPlayType_aroundBody114(MLVBLiveRoomImpl_V2 self, String playUrl, JoinPoint joinPoint) {
        if (playUrl.startsWith("rtmp://")) {
            return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }
        if ((playUrl.startsWith("http://") || playUrl.startsWith("https://")) && playUrl.contains(".flv")) {
            return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
        }
        return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
    }

     int getPlayType(String playUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{playUrl});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure115(new Object[]{this, playUrl, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String getRoomCreator_aroundBody116(MLVBLiveRoomImpl_V2 self, String roomID, JoinPoint joinPoint) {
        for (RoomInfo room : self.mRoomList) {
            if (room.roomID != null && room.roomID.equals(roomID)) {
                return room.roomCreator;
            }
        }
        return null;
    }

     String getRoomCreator(String roomID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{roomID});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure117(new Object[]{this, roomID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initLivePusher_aroundBody118(MLVBLiveRoomImpl_V2 self, boolean frontCamera, JoinPoint joinPoint) {
        if (self.mTXLivePusher == null) {
            TXLivePushConfig config = new TXLivePushConfig();
            config.setFrontCamera(frontCamera);
            self.mFrontCamera = frontCamera;
            config.enableScreenCaptureAutoRotate(true);
            config.setPauseFlag(TXLiveConstants.PAUSE_FLAG_PAUSE_VIDEO | TXLiveConstants.PAUSE_FLAG_PAUSE_AUDIO);
            self.mTXLivePusher = new TXLivePusher(self.mAppContext);
            self.mTXLivePusher.setConfig(config);
            self.mTXLivePusher.setBeautyFilter(TXLiveConstants.BEAUTY_STYLE_SMOOTH, 5, 3, 2);
        }
    }

     void initLivePusher(boolean frontCamera) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this, new Object[]{Conversions.booleanObject(frontCamera)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure119(new Object[]{this, Conversions.booleanObject(frontCamera), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initPureAudioLivePusher_aroundBody120(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher == null) {
            TXLivePushConfig config = new TXLivePushConfig();
            config.enablePureAudioPush(true);
            self.mTXLivePusher = new TXLivePusher(self.mAppContext);
            self.mTXLivePusher.setConfig(config);
        }
    }

     void initPureAudioLivePusher() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure121(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void unInitLivePusher_aroundBody122(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mTXLivePusher != null) {
            self.mSelfPushUrl = "";
            self.mTXLivePusher.setPushListener(null);
            self.mTXLivePusher.stopCameraPreview(true);
            self.mTXLivePusher.stopScreenCapture();
            self.mTXLivePusher.stopPusher();
            self.mTXLivePusher = null;
        }
    }

     void unInitLivePusher() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure123(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecvLinkMicMessage_aroundBody124(MLVBLiveRoomImpl_V2 self, String message, JoinPoint joinPoint) {
        JSONObject object;
        try {
            object = new JSONObject(message);
        } catch (JSONException e) {
            TXCLog.e(TAG, "onRecvLinkMicMessage: " + e.getMessage());
            return;
        }
        String type = object.optString("type");
        if ("request".equals(type)) {
            JoinAnchorRequest request = self.mGson.fromJson(message, JoinAnchorRequest.class);
            if (request.roomID != null && request.roomID.equals(self.mCurrRoomID)) {
                AnchorInfo anchor = new AnchorInfo(request.userID, request.userName, request.userAvatar, "");
                self.callbackOnThread(self.mListener, "onRequestJoinAnchor", new Object[]{anchor, request.reason});
            }
        } else if ("response".equals(type)) {
            JoinAnchorResponse response = self.mGson.fromJson(message, JoinAnchorResponse.class);
            if ("accept".equalsIgnoreCase(response.result)) {
                self.callbackOnThread(new MLVBLiveRoomImpl_V2$47(self));
            } else if ("reject".equalsIgnoreCase(response.result)) {
                self.callbackOnThread(new MLVBLiveRoomImpl_V2$48(self, response));
            }
        } else if ("kickout".equals(type)) {
            self.callbackOnThread(self.mListener, "onKickoutJoinAnchor", new Object[0]);
        }
    }

     void onRecvLinkMicMessage(String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this, new Object[]{message});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure125(new Object[]{this, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecvPKMessage_aroundBody126(MLVBLiveRoomImpl_V2 self, String message, JoinPoint joinPoint) {
        JSONObject object;
        try {
            object = new JSONObject(message);
        } catch (JSONException e) {
            TXCLog.e(TAG, "onRecvPKMessage: " + e.getMessage());
            return;
        }
        String type = object.optString("type");
        if ("request".equals(type)) {
            JoinAnchorRequest request = self.mGson.fromJson(message, JoinAnchorRequest.class);
            AnchorInfo anchor = new AnchorInfo(request.userID, request.userName, request.userAvatar, request.accelerateURL);
            self.mPKAnchorInfo = anchor;
            self.callbackOnThread(self.mListener, "onRequestRoomPK", new Object[]{anchor});
        } else if ("response".equals(type)) {
            Object callback = access$1200(self);
            self.mListenerHandler.removeCallbacks(access$1700(self));
            String result = object.optString("result");
            if (callback != null) {
                if ("accept".equalsIgnoreCase(result)) {
                    String url = object.optString("accelerateURL");
                    if (self.mPKAnchorInfo != null) {
                        self.mPKAnchorInfo.accelerateURL = url;
                    }
                    self.mStreamMixturer.addPKVideoStream(url);
                    self.callbackOnThread(callback, "onAccept", new Object[]{self.mPKAnchorInfo});
                } else {
                    self.callbackOnThread(callback, "onReject", new Object[]{object.optString("reason")});
                }
                access$1202(self, null);
            }
        } else if ("stop".equals(type)) {
            AnchorInfo anchor = self.mPKAnchorInfo;
            if (anchor != null) {
                self.mStreamMixturer.delPKVideoStream(anchor.accelerateURL);
                self.mPKAnchorInfo = null;
            }
            self.callbackOnThread(self.mListener, "onQuitRoomPK", new Object[]{anchor});
        }
    }

     void onRecvPKMessage(String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this, new Object[]{message});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure127(new Object[]{this, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onHeartBeatResponse_aroundBody128(MLVBLiveRoomImpl_V2 self, String data, JoinPoint joinPoint) {
        if (data == null) {
            return;
        }
        try {
            JSONObject object = new JSONObject(data);
            if (object.has("roomStatusCode")) {
                self.mRoomStatusCode = object.optInt("roomStatusCode");
            }
        } catch (JSONException e) {
            TXCLog.e(TAG, "onHeartBeatResponse: " + e.getMessage());
        }
    }

     void onHeartBeatResponse(String data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this, new Object[]{data});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure129(new Object[]{this, data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onConnected_aroundBody130(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        TXCLog.d(TAG, "IM connected");
    }

    public void onConnected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure131(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onDisconnected_aroundBody132(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        TXCLog.e(TAG, "IM disconnected");
    }

    public void onDisconnected() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure133(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onPusherChanged_aroundBody134(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        if (self.mBackground) {
            return;
        }
        if (self.mSelfRoleType == LIVEROOM_ROLE_PUSHER || self.mJoinAnchor) {
            self.updateAnchors(true, (errcode, addAnchors, delAnchors, mergedAnchors, roomCreator) -> {
                if (errcode != 0) {
                    return;
                }
                self.mixtureStream(addAnchors, delAnchors);
                self.mPushers = mergedAnchors;
                self.callbackOnThread(new MLVBLiveRoomImpl_V2$46(self, addAnchors, delAnchors));
            });
        }
    }

    public void onPusherChanged() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure135(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onGroupTextMessage_aroundBody136(MLVBLiveRoomImpl_V2 self, String groupID, String senderID, String userName, String headPic, String message, JoinPoint joinPoint) {
        self.callbackOnThread(self.mListener, "onRecvRoomTextMsg", new Object[]{groupID, senderID, userName, headPic, message});
    }

    public void onGroupTextMessage(String groupID, String senderID, String userName, String headPic, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, this, this, new Object[]{groupID, senderID, userName, headPic, message});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure137(new Object[]{this, groupID, senderID, userName, headPic, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onGroupCustomMessage_aroundBody138(MLVBLiveRoomImpl_V2 self, String groupID, String senderID, String message, JoinPoint joinPoint) {
        CommonJson<CustomMessage> json;
        try {
            json = self.mGson.fromJson(message, com.google.gson.reflect.TypeToken.getParameterized(CommonJson.class, CustomMessage.class).getType());
        } catch (Exception e) {
            TXCLog.e(TAG, "onGroupCustomMessage: " + e.getMessage());
            return;
        }
        if (json != null && json.data != null && "CustomCmdMsg".equals(json.cmd)) {
            CustomMessage custom = json.data;
            self.callbackOnThread(self.mListener, "onRecvRoomCustomMsg", new Object[]{groupID, senderID, custom.userName, custom.userAvatar, custom.cmd, custom.message});
        }
    }

    public void onGroupCustomMessage(String groupID, String senderID, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, this, this, new Object[]{groupID, senderID, message});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure139(new Object[]{this, groupID, senderID, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onC2CCustomMessage_aroundBody140(MLVBLiveRoomImpl_V2 self, String senderID, String cmd, String message, JoinPoint joinPoint) {
        if ("linkmic".equalsIgnoreCase(cmd)) {
            self.onRecvLinkMicMessage(message);
        } else if ("pk".equalsIgnoreCase(cmd)) {
            self.onRecvPKMessage(message);
        }
    }

    public void onC2CCustomMessage(String senderID, String cmd, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, this, this, new Object[]{senderID, cmd, message});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure141(new Object[]{this, senderID, cmd, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onGroupDestroyed_aroundBody142(MLVBLiveRoomImpl_V2 self, String groupID, JoinPoint joinPoint) {
        self.callbackOnThread(self.mListener, "onDebugLog", new Object[]{"[LiveRoom] 房间" + groupID + "被解散"});
        if (self.mCurrRoomID != null && self.mCurrRoomID.equals(groupID)) {
            self.callbackOnThread(self.mListener, "onRoomDestroy", new Object[]{self.mCurrRoomID});
        }
    }

    public void onGroupDestroyed(String groupID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_71, this, this, new Object[]{groupID});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure143(new Object[]{this, groupID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onDebugLog_aroundBody144(MLVBLiveRoomImpl_V2 self, String log, JoinPoint joinPoint) {
        self.callbackOnThread(self.mListener, "onDebugLog", new Object[]{log});
    }

    public void onDebugLog(String log) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_72, this, this, new Object[]{log});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure145(new Object[]{this, log, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onGroupMemberEnter_aroundBody146(MLVBLiveRoomImpl_V2 self, String groupID, ArrayList<V2TIMGroupMemberInfo> users, JoinPoint joinPoint) {
        for (V2TIMGroupMemberInfo user : users) {
            AudienceInfo audience = new AudienceInfo();
            audience.userID = user.getUserID();
            audience.userInfo = self.mGson.toJson(user.getNickName());
            self.callbackOnThread(self.mListener, "onAudienceEnter", new Object[]{audience});
        }
    }

    public void onGroupMemberEnter(String groupID, ArrayList<V2TIMGroupMemberInfo> users) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_73, this, this, new Object[]{groupID, users});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure147(new Object[]{this, groupID, users, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onGroupMemberExit_aroundBody148(MLVBLiveRoomImpl_V2 self, String groupID, ArrayList<V2TIMGroupMemberInfo> users, JoinPoint joinPoint) {
        for (V2TIMGroupMemberInfo user : users) {
            AudienceInfo audience = new AudienceInfo();
            audience.userID = user.getUserID();
            self.callbackOnThread(self.mListener, "onAudienceExit", new Object[]{audience});
        }
    }

    public void onGroupMemberExit(String groupID, ArrayList<V2TIMGroupMemberInfo> users) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_74, this, this, new Object[]{groupID, users});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure149(new Object[]{this, groupID, users, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onForceOffline_aroundBody150(MLVBLiveRoomImpl_V2 self, JoinPoint joinPoint) {
        self.callbackOnThread(self.mListener, "onError", new Object[]{-7, "[LiveRoom] IM 被强制下线[请确保已经不要多端登录]", new Bundle()});
    }

    public void onForceOffline() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_75, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure151(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Calls the public method named methodName of object (a callback or the room listener) with
     * args on the listener handler. A missing object does nothing; a method that does not exist
     * with that name and number of arguments is skipped.
     */
    static void callbackOnThread_aroundBody152(MLVBLiveRoomImpl_V2 self, Object object, String methodName, Object[] args, JoinPoint joinPoint) {
        if (object == null || methodName == null || methodName.length() == 0) {
            return;
        }
        self.mListenerHandler.post(() -> {
            for (Method method : object.getClass().getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == args.length) {
                    try {
                        method.invoke(object, args);
                    } catch (Exception e) {
                        TXCLog.e(TAG, "callbackOnThread " + methodName + ": " + e);
                    }
                    return;
                }
            }
        });
    }

     void callbackOnThread(Object object, String methodName, Object[] args) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_76, this, this, new Object[]{object, methodName, args});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure153(new Object[]{this, object, methodName, args, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void callbackOnThread_aroundBody154(MLVBLiveRoomImpl_V2 self, Runnable runnable, JoinPoint joinPoint) {
        if (runnable != null) {
            self.mListenerHandler.post(runnable);
        }
    }

     void callbackOnThread(Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_77, this, this, new Object[]{runnable});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure155(new Object[]{this, runnable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$000_aroundBody156(MLVBLiveRoomImpl_V2 x0, Object object, String methodName, Object[] args, JoinPoint joinPoint) {
        x0.callbackOnThread(object, methodName, args);
    }

    static void access$000(MLVBLiveRoomImpl_V2 x0, Object object, String methodName, Object[] args) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_78, null, null, new Object[]{x0, object, methodName, args});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure157(new Object[]{x0, object, methodName, args, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static long _access$102_aroundBody158(MLVBLiveRoomImpl_V2 x0, long timeDiff, JoinPoint joinPoint) {
        x0.mTimeDiff = timeDiff;
        return timeDiff;
    }

    static long access$102(MLVBLiveRoomImpl_V2 x0, long timeDiff) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_79, null, null, new Object[]{x0, Conversions.longObject(timeDiff)});
            return Conversions.longValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure159(new Object[]{x0, Conversions.longObject(timeDiff), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static LoginInfo _access$200_aroundBody160(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mSelfAccountInfo;
    }

    static LoginInfo access$200(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_80, null, null, new Object[]{x0});
            return (LoginInfo) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure161(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static ArrayList<RoomInfo> _access$300_aroundBody162(MLVBLiveRoomImpl_V2 x0, HttpResponse.PusherList data, JoinPoint joinPoint) {
        return x0.fakeRoomList(data);
    }

    static ArrayList<RoomInfo> access$300(MLVBLiveRoomImpl_V2 x0, HttpResponse.PusherList data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_81, null, null, new Object[]{x0, data});
            return (ArrayList<RoomInfo>) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure163(new Object[]{x0, data, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$400_aroundBody164(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mSelfRoleType;
    }

    static int access$400(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_82, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure165(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static IMLVBLiveRoomListener.RequestJoinAnchorCallback _access$600_aroundBody166(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mRequestAnchorCallback;
    }

    static IMLVBLiveRoomListener.RequestJoinAnchorCallback access$600(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_83, null, null, new Object[]{x0});
            return (IMLVBLiveRoomListener.RequestJoinAnchorCallback) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure167(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static IMLVBLiveRoomListener.RequestJoinAnchorCallback _access$602_aroundBody168(MLVBLiveRoomImpl_V2 x0, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback, JoinPoint joinPoint) {
        x0.mRequestAnchorCallback = callback;
        return callback;
    }

    static IMLVBLiveRoomListener.RequestJoinAnchorCallback access$602(MLVBLiveRoomImpl_V2 x0, IMLVBLiveRoomListener.RequestJoinAnchorCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_84, null, null, new Object[]{x0, callback});
            return (IMLVBLiveRoomListener.RequestJoinAnchorCallback) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure169(new Object[]{x0, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$700_aroundBody170(MLVBLiveRoomImpl_V2 x0, Runnable runnable, JoinPoint joinPoint) {
        x0.callbackOnThread(runnable);
    }

    static void access$700(MLVBLiveRoomImpl_V2 x0, Runnable runnable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_85, null, null, new Object[]{x0, runnable});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure171(new Object[]{x0, runnable, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static TXLivePusher _access$900_aroundBody172(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mTXLivePusher;
    }

    static TXLivePusher access$900(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_86, null, null, new Object[]{x0});
            return (TXLivePusher) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure173(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static IMLVBLiveRoomListener.RequestRoomPKCallback _access$1200_aroundBody174(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mRequestPKCallback;
    }

    static IMLVBLiveRoomListener.RequestRoomPKCallback access$1200(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_87, null, null, new Object[]{x0});
            return (IMLVBLiveRoomListener.RequestRoomPKCallback) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure175(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static IMLVBLiveRoomListener.RequestRoomPKCallback _access$1202_aroundBody176(MLVBLiveRoomImpl_V2 x0, IMLVBLiveRoomListener.RequestRoomPKCallback callback, JoinPoint joinPoint) {
        x0.mRequestPKCallback = callback;
        return callback;
    }

    static IMLVBLiveRoomListener.RequestRoomPKCallback access$1202(MLVBLiveRoomImpl_V2 x0, IMLVBLiveRoomListener.RequestRoomPKCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_88, null, null, new Object[]{x0, callback});
            return (IMLVBLiveRoomListener.RequestRoomPKCallback) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure177(new Object[]{x0, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$1400_aroundBody178(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mRoomStatusCode;
    }

    static int access$1400(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_89, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure179(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static Runnable _access$1600_aroundBody180(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mRequestAnchorTimeoutTask;
    }

    static Runnable access$1600(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_90, null, null, new Object[]{x0});
            return (Runnable) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure181(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static Runnable _access$1700_aroundBody182(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mRequestPKTimeoutTask;
    }

    static Runnable access$1700(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_91, null, null, new Object[]{x0});
            return (Runnable) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure183(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String _access$1800_aroundBody184(MLVBLiveRoomImpl_V2 x0, JoinPoint joinPoint) {
        return x0.mCurrRoomID;
    }

    static String access$1800(MLVBLiveRoomImpl_V2 x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_92, null, null, new Object[]{x0});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$AjcClosure185(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /**
     * Tells the room service every few seconds that the anchor (or link-mic anchor) is still
     * pushing, on a thread of its own.
     */
    class HeartBeatThread {
        /** Interval between two heartbeats, in ms. */
        static final int INTERVAL = 5000;
        private HandlerThread thread;
        private Handler handler;
        private final Runnable heartBeatRunnable = new Runnable() {
            @Override
            public void run() {
                LoginInfo account = access$200(MLVBLiveRoomImpl_V2.this);
                String roomID = access$1800(MLVBLiveRoomImpl_V2.this);
                if (account != null && roomID != null && roomID.length() > 0) {
                    mHttpRequest.heartBeat(account.userID, roomID, access$1400(MLVBLiveRoomImpl_V2.this));
                    Handler h = access$2200(HeartBeatThread.this);
                    if (h != null) {
                        h.postDelayed(access$2300(HeartBeatThread.this), INTERVAL);
                    }
                }
            }
        };

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;
        private static JoinPoint.StaticPart ajc$tjp_3;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2.HeartBeatThread.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "startHeartbeat", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "", "", "", "void"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "stopHeartbeat", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "", "", "", "void"), 2);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2200", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "x0", "", "android.os.Handler"), 4);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2300", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$HeartBeatThread", "x0", "", "java.lang.Runnable"), 6);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        HeartBeatThread() {
        }

        private synchronized Handler handler() {
            if (handler == null) {
                thread = new HandlerThread("HeartBeatThread");
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }

        static void startHeartbeat_aroundBody0(MLVBLiveRoomImpl_V2.HeartBeatThread self, JoinPoint joinPoint) {
            Handler h = self.handler();
            h.removeCallbacks(self.heartBeatRunnable);
            h.postDelayed(self.heartBeatRunnable, 1000);
        }

     void startHeartbeat() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void stopHeartbeat_aroundBody2(MLVBLiveRoomImpl_V2.HeartBeatThread self, JoinPoint joinPoint) {
            if (self.handler != null) {
                self.handler.removeCallbacks(self.heartBeatRunnable);
            }
        }

     void stopHeartbeat() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        synchronized void quit() {
            stopHeartbeat();
            if (thread != null) {
                thread.quit();
                thread = null;
                handler = null;
            }
        }

        static Handler _access$2200_aroundBody4(HeartBeatThread x0, JoinPoint joinPoint) {
            return x0.handler;
        }

    static Handler access$2200(HeartBeatThread x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, null, null, new Object[]{x0});
            return (Handler) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure5(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static Runnable _access$2300_aroundBody6(HeartBeatThread x0, JoinPoint joinPoint) {
            return x0.heartBeatRunnable;
        }

    static Runnable access$2300(HeartBeatThread x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, null, null, new Object[]{x0});
            return (Runnable) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$HeartBeatThread$AjcClosure7(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }

    /** A link-mic anchor's stream played on this device. */
    static class PlayerItem {
        final TXCloudVideoView view;
        final AnchorInfo anchorInfo;
        final TXLivePlayer player;

        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;
        private static JoinPoint.StaticPart ajc$tjp_2;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2.PlayerItem.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "resume", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$PlayerItem", "", "", "", "void"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "pause", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$PlayerItem", "", "", "", "void"), 2);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "destroy", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$PlayerItem", "", "", "", "void"), 4);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        PlayerItem(TXCloudVideoView view, AnchorInfo anchorInfo, TXLivePlayer player) {
            this.view = view;
            this.anchorInfo = anchorInfo;
            this.player = player;
        }

        static void resume_aroundBody0(MLVBLiveRoomImpl_V2.PlayerItem self, JoinPoint joinPoint) {
            self.player.resume();
        }

     void resume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void pause_aroundBody2(MLVBLiveRoomImpl_V2.PlayerItem self, JoinPoint joinPoint) {
            self.player.pause();
        }

     void pause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void destroy_aroundBody4(MLVBLiveRoomImpl_V2.PlayerItem self, JoinPoint joinPoint) {
            self.player.stopPlay(true);
            self.player.setPlayListener(null);
            self.player.setPlayerView(null);
        }

     void destroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$PlayerItem$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }

    /**
     * Asks the room service to mix the anchor's stream with the link-mic streams (small pictures
     * on the right) or with a PK anchor's stream (side by side). A failed request is sent again,
     * a few times, two seconds apart.
     */
    class StreamMixturer {
        private String mMainStreamId = "";
        private String mPKStreamId = "";
        private final Vector<String> mSubStreamIds = new Vector<>();
        private int mMainStreamWidth = 540;
        private int mMainStreamHeight = 960;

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

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MLVBLiveRoomImpl_V2.java", MLVBLiveRoomImpl_V2.StreamMixturer.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "setMainVideoStreamResolution", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "int:int", "width:height", "", "void"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "addSubVideoStream", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "java.lang.String", "streamUrl", "", "void"), 2);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "delSubVideoStream", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "java.lang.String", "streamUrl", "", "void"), 4);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "resetMergeState", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "", "", "", "void"), 10);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "sendStreamMergeRequest", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "int", "retryCount", "", "void"), 12);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "internalSendRequest", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "int:boolean:org.json.JSONObject", "retryIndex:runImmediately:request", "", "void"), 14);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createRequestParam", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "", "", "", "org.json.JSONObject"), 16);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "createPKRequestParam", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "", "", "", "org.json.JSONObject"), 18);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "getStreamIDByStreamUrl", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "java.lang.String", "streamUrl", "", "java.lang.String"), 20);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1900", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "x0", "", "java.lang.String"), 22);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2000", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "x0", "", "java.lang.String"), 24);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2100", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer", "com.zaldevex.arch.lvb.MLVBLiveRoomImpl_V2$StreamMixturer:int:boolean:org.json.JSONObject", "x0:retryIndex:runImmediately:request", "", "void"), 26);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        StreamMixturer() {
        }

        /** The room this mixturer belongs to. */
        MLVBLiveRoomImpl_V2 room() {
            return MLVBLiveRoomImpl_V2.this;
        }

        void setMainVideoStream(String streamUrl) {
            mMainStreamId = getStreamIDByStreamUrl(streamUrl);
        }

        static void setMainVideoStreamResolution_aroundBody0(MLVBLiveRoomImpl_V2.StreamMixturer self, int width, int height, JoinPoint joinPoint) {
            if (width > 0 && height > 0) {
                self.mMainStreamWidth = width;
                self.mMainStreamHeight = height;
            }
        }

     void setMainVideoStreamResolution(int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(width), Conversions.intObject(height)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure1(new Object[]{this, Conversions.intObject(width), Conversions.intObject(height), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void addSubVideoStream_aroundBody2(MLVBLiveRoomImpl_V2.StreamMixturer self, String streamUrl, JoinPoint joinPoint) {
            if (self.mSubStreamIds.size() > 3) {
                return;
            }
            String streamId = self.getStreamIDByStreamUrl(streamUrl);
            if (streamId == null || streamId.length() == 0 || self.mSubStreamIds.contains(streamId)) {
                return;
            }
            self.mSubStreamIds.add(streamId);
            self.sendStreamMergeRequest(5);
        }

     void addSubVideoStream(String streamUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{streamUrl});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure3(new Object[]{this, streamUrl, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void delSubVideoStream_aroundBody4(MLVBLiveRoomImpl_V2.StreamMixturer self, String streamUrl, JoinPoint joinPoint) {
            String streamId = self.getStreamIDByStreamUrl(streamUrl);
            if (self.mSubStreamIds.remove(streamId)) {
                self.sendStreamMergeRequest(1);
            }
        }

     void delSubVideoStream(String streamUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{streamUrl});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure5(new Object[]{this, streamUrl, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        void addPKVideoStream(String streamUrl) {
            mPKStreamId = getStreamIDByStreamUrl(streamUrl);
            if (mMainStreamId == null || mMainStreamId.length() == 0 || mPKStreamId == null || mPKStreamId.length() == 0) {
                return;
            }
            internalSendRequest(5, true, createPKRequestParam());
        }

        void delPKVideoStream(String streamUrl) {
            mPKStreamId = "";
            sendStreamMergeRequest(1);
        }

        static void resetMergeState_aroundBody10(MLVBLiveRoomImpl_V2.StreamMixturer self, JoinPoint joinPoint) {
            self.mSubStreamIds.clear();
            self.mMainStreamId = "";
            self.mPKStreamId = "";
            self.mMainStreamWidth = 540;
            self.mMainStreamHeight = 960;
        }

     void resetMergeState() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void sendStreamMergeRequest_aroundBody12(MLVBLiveRoomImpl_V2.StreamMixturer self, int retryCount, JoinPoint joinPoint) {
            if (self.mMainStreamId == null || self.mMainStreamId.length() == 0) {
                return;
            }
            self.internalSendRequest(retryCount, true, self.createRequestParam());
        }

     void sendStreamMergeRequest(int retryCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{Conversions.intObject(retryCount)});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure13(new Object[]{this, Conversions.intObject(retryCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void internalSendRequest_aroundBody14(MLVBLiveRoomImpl_V2.StreamMixturer self, int retryIndex, boolean runImmediately, JSONObject request, JoinPoint joinPoint) {
            new Thread(new MLVBLiveRoomImpl_V2$StreamMixturer$1(self, runImmediately, retryIndex, request)).start();
        }

     void internalSendRequest(int retryIndex, boolean runImmediately, JSONObject request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.intObject(retryIndex), Conversions.booleanObject(runImmediately), request});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure15(new Object[]{this, Conversions.intObject(retryIndex), Conversions.booleanObject(runImmediately), request, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JSONObject createRequestParam_aroundBody16(MLVBLiveRoomImpl_V2.StreamMixturer self, JoinPoint joinPoint) {
            JSONObject request = new JSONObject();
            try {
                JSONArray inputs = new JSONArray();
                inputs.put(self.input(self.mMainStreamId, 1, self.mMainStreamWidth, self.mMainStreamHeight, 0, 0));
                int subWidth = 160;
                int subHeight = 240;
                int offsetHeight = 90;
                if (self.mMainStreamWidth < 540 || self.mMainStreamHeight < 960) {
                    subWidth = 120;
                    subHeight = 180;
                    offsetHeight = 60;
                }
                int layer = 2;
                for (String streamId : self.mSubStreamIds) {
                    int x = self.mMainStreamWidth - subWidth;
                    int y = self.mMainStreamHeight - offsetHeight - (layer - 1) * subHeight;
                    inputs.put(self.input(streamId, layer, subWidth, subHeight, x, y));
                    layer++;
                }
                request.put("mix_stream_session_id", self.mMainStreamId);
                request.put("output_stream_id", self.mMainStreamId);
                request.put("input_stream_list", inputs);
            } catch (JSONException e) {
                TXCLog.e(TAG, "createRequestParam: " + e.getMessage());
            }
            return request;
        }

     JSONObject createRequestParam() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            return (JSONObject) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure17(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static JSONObject createPKRequestParam_aroundBody18(MLVBLiveRoomImpl_V2.StreamMixturer self, JoinPoint joinPoint) {
            JSONObject request = new JSONObject();
            try {
                JSONArray inputs = new JSONArray();
                inputs.put(self.input(self.mMainStreamId, 1, 720, 640, 0, 0));
                inputs.put(self.input(self.mMainStreamId, 2, 360, 640, 0, 0));
                inputs.put(self.input(self.mPKStreamId, 3, 360, 640, 360, 0));
                request.put("mix_stream_session_id", self.mMainStreamId);
                request.put("output_stream_id", self.mMainStreamId);
                request.put("input_stream_list", inputs);
            } catch (JSONException e) {
                TXCLog.e(TAG, "createPKRequestParam: " + e.getMessage());
            }
            return request;
        }

     JSONObject createPKRequestParam() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            return (JSONObject) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure19(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        /** One input stream of a mix: its layer, size and place in the picture. */
        private JSONObject input(String streamId, int layer, int width, int height, int x, int y) throws JSONException {
            JSONObject layout = new JSONObject();
            layout.put("image_layer", layer);
            layout.put("image_width", width);
            layout.put("image_height", height);
            layout.put("location_x", x);
            layout.put("location_y", y);
            return new JSONObject().put("input_stream_id", streamId).put("layout_params", layout);
        }

        static String getStreamIDByStreamUrl_aroundBody20(MLVBLiveRoomImpl_V2.StreamMixturer self, String streamUrl, JoinPoint joinPoint) {
            if (streamUrl == null || streamUrl.length() == 0) {
                return null;
            }
            String url = streamUrl;
            int query = url.indexOf('?');
            if (query != -1) {
                url = url.substring(0, query);
            }
            int slash = url.lastIndexOf('/');
            String streamId = slash == -1 ? url : url.substring(slash + 1);
            int dot = streamId.indexOf('.');
            return dot == -1 ? streamId : streamId.substring(0, dot);
        }

     String getStreamIDByStreamUrl(String streamUrl) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{streamUrl});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure21(new Object[]{this, streamUrl, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static String _access$1900_aroundBody22(StreamMixturer x0, JoinPoint joinPoint) {
            return x0.mMainStreamId;
        }

    static String access$1900(StreamMixturer x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, null, null, new Object[]{x0});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure23(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static String _access$2000_aroundBody24(StreamMixturer x0, JoinPoint joinPoint) {
            return x0.mPKStreamId;
        }

    static String access$2000(StreamMixturer x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, null, null, new Object[]{x0});
            return (String) TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure25(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void _access$2100_aroundBody26(StreamMixturer x0, int retryIndex, boolean runImmediately, JSONObject request, JoinPoint joinPoint) {
            x0.internalSendRequest(retryIndex, runImmediately, request);
        }

    static void access$2100(StreamMixturer x0, int retryIndex, boolean runImmediately, JSONObject request) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, null, null, new Object[]{x0, Conversions.intObject(retryIndex), Conversions.booleanObject(runImmediately), request});
            TraceAspect.aspectOf().around(new MLVBLiveRoomImpl_V2$StreamMixturer$AjcClosure27(new Object[]{x0, Conversions.intObject(retryIndex), Conversions.booleanObject(runImmediately), request, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }
}
