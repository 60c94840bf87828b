package com.zaldevex.arch.trtc.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.R;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.ZRLiveGlobal;
import com.zaldevex.arch.lvb.ZRLiveRole;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.view.CallFloatViewController;
import com.zaldevex.arch.lvb.view.CallWindowFloatView;
import com.zaldevex.arch.lvb.view.ScaleVideoView;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

/**
 * Base screen of a TRTC live of the Zry scene (TRTCLiveRoomV4): the big picture and a small movable picture
 * (local and remote, swapped by a tap on the small one), the live room's calls for the
 * subclasses, and the float modes: the video (or, for audio only, a cover) goes into a floating
 * window while the app is in the background; tapping the window brings the screen back, closing
 * it ends the live. Room events go to the delegate the caller sets.
 */
public class ZryTRTCBaseActivity extends FragmentActivity implements View.OnClickListener, ZRLiveRole, TRTCLiveRoomListener {
    private static final String TAG = "ZryTRTCBaseActivity";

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZryTRTCBaseActivity.java", ZryTRTCBaseActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 2);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initLiveRoom", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 4);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVideoFloatCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.view.View:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "coverView:params", "", "void"), 6);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVideoFloatCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "resId:params", "", "void"), 8);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAudioFloatCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.view.View:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "coverView:params", "", "void"), 10);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAudioFloatCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "resId:params", "", "void"), 12);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSmallVideoCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.view.View:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "view:params", "", "void"), 14);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSmallVideoCover", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int:com.zaldevex.arch.lvb.view.CallWindowFloatView$LayoutParams", "resId:params", "", "void"), 16);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerFinishFloatReceiver", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 18);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unregisterFinishFloatReceiver", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 20);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerBringToFrontReceiver", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 22);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unregisterBringToFrontReceiver", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 24);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.view.View", "v", "", "void"), 26);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 28);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 30);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 32);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 34);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 36);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalPlayMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 40);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalAudioMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 42);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 44);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "moveToBack", "", "void"), 46);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doFloatPlayMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "moveToBack", "", "void"), 48);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startLiveActivityFromBackground", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.content.Context:java.lang.Class", "context:cls", "", "void"), 50);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatAudioMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 52);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatAudioMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "moveToBack", "", "void"), 54);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doFloatAudioMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "moveToBack", "", "void"), 56);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewMargin", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.view.View:int:int:int:int", "view:left:top:right:bottom", "", "void"), 58);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "switchVideoView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 60);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 62);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "mute", "", "void"), 64);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "mute", "", "void"), 66);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String:boolean", "userId:mute", "", "void"), 68);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean", "mute", "", "void"), 70);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 72);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 74);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 76);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 78);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 80);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:view:callback", "", "void"), 82);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:callback", "", "void"), 84);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 86);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "boolean"), 88);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finishFloatView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 98);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int:java.lang.String", "errorCode:errorMsg", "", "void"), 100);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWarning", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int:java.lang.String", "warningCode:warningMsg", "", "void"), 102);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebugLog", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String", "log", "", "void"), 104);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorEnter", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String", "userId", "", "void"), 106);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String", "userId", "", "void"), 108);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String:int", "userId:reason", "", "void"), 110);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVideoAvailable", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String:boolean", "userId:available", "", "void"), 112);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstVideoFrame", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String", "userId", "", "void"), 114);
        ajc$tjp_52 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFirstAudioFrame", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String", "userId", "", "void"), 116);
        ajc$tjp_53 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onEnterRoom", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "long", "elapsed", "", "void"), 118);
        ajc$tjp_54 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onExitRoom", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "int", "reason", "", "void"), 120);
        ajc$tjp_55 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomTextMsg", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String:com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveUserInfo", "message:userInfo", "", "void"), 122);
        ajc$tjp_56 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomCustomMsg", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.lang.String:java.lang.String:com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveUserInfo", "cmd:message:userInfo", "", "void"), 124);
        ajc$tjp_57 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onNetworkQuality", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.tencent.trtc.TRTCCloudDef$TRTCQuality:java.util.ArrayList", "trtcQuality:arrayList", "", "void"), 126);
        ajc$tjp_58 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onUserVoiceVolume", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "java.util.ArrayList:int", "userVolumes:totalVolume", "", "void"), 128);
        ajc$tjp_59 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setVideoFloatListener", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 1000);
        ajc$tjp_60 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setAudioFloatListener", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 1001);
        ajc$tjp_61 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onNewIntent", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "android.content.Intent", "intent", "", "void"), 1002);
        ajc$tjp_62 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalVideoMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 1003);
        ajc$tjp_63 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatVideoMode", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 1004);
        ajc$tjp_64 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "prepareFullRemoteView", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "", "", "", "void"), 1005);
        ajc$tjp_65 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "x0", "", "int"), 1006);
        ajc$tjp_66 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "x0", "", "int"), 1007);
        ajc$tjp_67 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "x0", "", "void"), 130);
        ajc$tjp_68 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity:boolean", "x0:moveToBack", "", "void"), 132);
        ajc$tjp_69 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity:boolean", "x0:moveToBack", "", "void"), 134);
        ajc$tjp_70 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity:android.content.Context:java.lang.Class", "x0:context:cls", "", "void"), 136);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    protected ZRBaseLiveRoom mLiveRoom;
    /** Root of the video pictures; its context starts the screen again from the float window. */
    protected FrameLayout mTopParent;
    protected TXCloudVideoView mLocalView;
    protected TXCloudVideoView mRemoteView;
    protected ScaleVideoView mSmallView;
    /** Whether the local picture is the big one. */
    boolean mIsLocalFull = true;
    boolean mIsFloat;
    CallFloatViewController mFloatVideoController;
    CallFloatViewController mFloatAudioController;
    private View mVideoFloatCover;
    private View mAudioFloatCover;
    private View mSmallVideoCover;
    private CallWindowFloatView.LayoutParams mVideoFloatParams = new CallWindowFloatView.LayoutParams();
    private CallWindowFloatView.LayoutParams mAudioFloatParams = new CallWindowFloatView.LayoutParams();
    private TRTCLiveRoomListener mDelegate;
    private FinishFloatViewReceiver mFinishFloatViewReceiver;
    private BringToFrontReceiver mBringToFrontReceiver;
    private boolean mAudioOnly;
    /** Whether the anchor pushes video; without it the float window shows the audio cover. */
    protected boolean mIsPushVideo = true;
    /** Holder of the screen's own control layer (rent_live_ext_layout). */
    protected FrameLayout extLayout;
    /** Whether the screen may go into the float window. */
    private boolean mFloatWindowEnable = true;

    /** The live scene of this screen (ZRBaseLiveRoom.SCENE_*). */
    protected int sceneType() {
        return ZRBaseLiveRoom.SCENE_ZRY;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onCreate");
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.base_rent_live_window);
        initLiveRoom();
        initViews();
        registerFinishFloatReceiver();
        registerBringToFrontReceiver();
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static void initViews_aroundBody2(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.mTopParent = self.findViewById(R.id.layout_video_view);
        self.mLocalView = self.findViewById(R.id.big_video_view);
        self.mSmallView = self.findViewById(R.id.small_video_view);
        self.mRemoteView = new TXCloudVideoView(self);
        self.mSmallView.addView(self.mRemoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        self.mSmallView.setOnVideoClickListener(() -> {
            access$000(self);
        });
        self.mLocalView.setOnClickListener(self);
        self.mFloatVideoController = new CallFloatViewController(self, self.mVideoFloatParams);
        self.setVideoFloatListener();
        self.mFloatAudioController = new CallFloatViewController(self, self.mAudioFloatParams);
        self.setAudioFloatListener();
    }

    private void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new InitViewsCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initLiveRoom_aroundBody4(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        Context context = self.getApplicationContext();
        if (context != null) {
            self.mLiveRoom = ZRBaseLiveRoom.sharedInstance(self.sceneType(), context);
            self.mLiveRoom.setTRTCLiveRoomDelegate(self);
        }
    }

    private void initLiveRoom() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new InitLiveRoomCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setVideoFloatCover_aroundBody6(ZryTRTCBaseActivity self, View coverView, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.mVideoFloatCover = coverView;
        if (params != null) {
            self.mVideoFloatParams = params;
            self.mFloatVideoController.setWindowParams(params);
        }
    }

    public void setVideoFloatCover(View coverView, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{coverView, params});
            TraceAspect.aspectOf().around(new SetVideoFloatCoverCall(new Object[]{this, coverView, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setVideoFloatCover_aroundBody8(ZryTRTCBaseActivity self, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.setVideoFloatCover(LayoutInflater.from(self).inflate(resId, null), params);
    }

    public void setVideoFloatCover(int resId, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.intObject(resId), params});
            TraceAspect.aspectOf().around(new SetVideoFloatCoverIndexCall(new Object[]{this, Conversions.intObject(resId), params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setAudioFloatCover_aroundBody10(ZryTRTCBaseActivity self, View coverView, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.mAudioFloatCover = coverView;
        if (params != null) {
            self.mAudioFloatParams = params;
            self.mFloatAudioController.setWindowParams(params);
        }
    }

    public void setAudioFloatCover(View coverView, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{coverView, params});
            TraceAspect.aspectOf().around(new SetAudioFloatCoverCall(new Object[]{this, coverView, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setAudioFloatCover_aroundBody12(ZryTRTCBaseActivity self, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.setAudioFloatCover(LayoutInflater.from(self).inflate(resId, null), params);
    }

    public void setAudioFloatCover(int resId, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.intObject(resId), params});
            TraceAspect.aspectOf().around(new SetAudioFloatCoverIndexCall(new Object[]{this, Conversions.intObject(resId), params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Puts view over the small picture, placed by params. */
    static void setSmallVideoCover_aroundBody14(ZryTRTCBaseActivity self, View view, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        if (self.mSmallVideoCover != null) {
            self.mSmallView.removeView(self.mSmallVideoCover);
        }
        self.mSmallVideoCover = view;
        if (view != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width, params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.height);
            if (params != null) {
                layoutParams.leftMargin = params.x;
                layoutParams.topMargin = params.y;
            }
            self.mSmallView.addView(view, layoutParams);
        }
    }

    public void setSmallVideoCover(View view, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{view, params});
            TraceAspect.aspectOf().around(new SetSmallVideoCoverCall(new Object[]{this, view, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setSmallVideoCover_aroundBody16(ZryTRTCBaseActivity self, int resId, CallWindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.setSmallVideoCover(LayoutInflater.from(self).inflate(resId, null), params);
    }

    public void setSmallVideoCover(int resId, CallWindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{Conversions.intObject(resId), params});
            TraceAspect.aspectOf().around(new SetSmallVideoCoverIndexCall(new Object[]{this, Conversions.intObject(resId), params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void registerFinishFloatReceiver_aroundBody22(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.mFinishFloatViewReceiver = self.new FinishFloatViewReceiver();
        LocalBroadcastManager.getInstance(self).registerReceiver(self.mFinishFloatViewReceiver, new IntentFilter(CallFloatViewController.ACTION_CLOSE_FLOAT_WINDOW));
    }

    private void registerFinishFloatReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new RegisterFinishFloatReceiverCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void unregisterFinishFloatReceiver_aroundBody24(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mFinishFloatViewReceiver != null) {
            LocalBroadcastManager.getInstance(self).unregisterReceiver(self.mFinishFloatViewReceiver);
            self.mFinishFloatViewReceiver = null;
        }
    }

    private void unregisterFinishFloatReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect.aspectOf().around(new UnregisterFinishFloatReceiverCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void registerBringToFrontReceiver_aroundBody26(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.mBringToFrontReceiver = self.new BringToFrontReceiver();
        LocalBroadcastManager.getInstance(self).registerReceiver(self.mBringToFrontReceiver, new IntentFilter(ZRLiveGlobal.ACTION_BRING_TO_FRONT));
    }

    private void registerBringToFrontReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new RegisterBringToFrontReceiverCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void unregisterBringToFrontReceiver_aroundBody28(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mBringToFrontReceiver != null) {
            LocalBroadcastManager.getInstance(self).unregisterReceiver(self.mBringToFrontReceiver);
            self.mBringToFrontReceiver = null;
        }
    }

    private void unregisterBringToFrontReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new UnregisterBringToFrontReceiverCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onClick_aroundBody30(ZryTRTCBaseActivity self, View v, JoinPoint joinPoint) {
        if (v == self.mLocalView && self.mIsFloat) {
            self.normalPlayMode();
        }
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{v});
            TraceAspect.aspectOf().around(new OnClickCall(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onStart_aroundBody32(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.superOnStart();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStart");
    }

    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            TraceAspect.aspectOf().around(new OnStartCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnStart() {
        super.onStart();
    }

    static void onResume_aroundBody34(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onResume");
        if (self.mIsFloat) {
            if (self.mAudioOnly) {
                self.normalAudioMode();
            } else {
                self.normalPlayMode();
            }
        }
    }

    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            TraceAspect.aspectOf().around(new OnResumeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    static void onPause_aroundBody38(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onPause");
    }

    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new OnPauseCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnPause() {
        super.onPause();
    }

    static void onStop_aroundBody40(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.superOnStop();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStop");
    }

    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            TraceAspect.aspectOf().around(new OnStopCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnStop() {
        super.onStop();
    }

    static void onDestroy_aroundBody42(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.release();
        self.superOnDestroy();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onDestroy");
    }

    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            TraceAspect.aspectOf().around(new OnDestroyCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    /** Leaves the float window and the receivers; the live room stays until destroyLive. */
    protected void release() {
        finishFloatView();
        unregisterFinishFloatReceiver();
        unregisterBringToFrontReceiver();
    }

    /** Video back from the float window into the screen. */
    static void normalPlayMode_aroundBody46(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mIsFloat) {
            self.mFloatVideoController.finishFloatView(self.mIsLocalFull ? self.mLocalView : self.mRemoteView, self.mVideoFloatCover);
            self.mIsFloat = false;
            self.reattach();
        }
    }

    public void normalPlayMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
            TraceAspect.aspectOf().around(new NormalPlayModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Audio-only screen back from the float window. */
    static void normalAudioMode_aroundBody48(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mIsFloat) {
            self.mFloatAudioController.finishFloatView(null, self.mAudioFloatCover);
            self.mIsFloat = false;
        }
    }

    public void normalAudioMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
            TraceAspect.aspectOf().around(new NormalAudioModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Puts the big picture back in the screen's layout after the float window gave it up. */
    private void reattach() {
        TXCloudVideoView big = mIsLocalFull ? mLocalView : mRemoteView;
        if (big.getParent() == null) {
            mTopParent.addView(big, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    static void floatPlayMode_aroundBody50(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.floatPlayMode(true);
    }

    public void floatPlayMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            TraceAspect.aspectOf().around(new FloatPlayModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Video into the float window; with moveToBack the screen also goes to the background. */
    static void floatPlayMode_aroundBody54(ZryTRTCBaseActivity self, boolean moveToBack, JoinPoint joinPoint) {
        if (!self.mFloatWindowEnable || !CallFloatViewController.checkPermission(self)) {
            return;
        }
        access$300(self, moveToBack);
    }

    public void floatPlayMode(boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new FloatPlayModeFlagCall(new Object[]{this, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void doFloatPlayMode_aroundBody56(ZryTRTCBaseActivity self, boolean moveToBack, JoinPoint joinPoint) {
        TXCloudVideoView big = self.mIsLocalFull ? self.mLocalView : self.mRemoteView;
        if (big.getParent() instanceof ViewGroup) {
            ((ViewGroup) big.getParent()).removeView(big);
        }
        self.setVideoFloatListener();
        self.mFloatVideoController.startFloatView(big, self.mVideoFloatCover);
        self.mIsFloat = true;
        self.mAudioOnly = false;
        if (moveToBack) {
            self.moveTaskToBack(true);
        }
    }

    private void doFloatPlayMode(boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new DoFloatPlayModeCall(new Object[]{this, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Brings the live screen of cls back to the front from the float window. */
    static void startLiveActivityFromBackground_aroundBody58(ZryTRTCBaseActivity self, Context context, Class cls, JoinPoint joinPoint) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private void startLiveActivityFromBackground(Context context, Class cls) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{context, cls});
            TraceAspect.aspectOf().around(new StartLiveActivityFromBackgroundCall(new Object[]{this, context, cls, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatAudioMode_aroundBody60(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.floatAudioMode(true);
    }

    public void floatAudioMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            TraceAspect.aspectOf().around(new FloatAudioModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatAudioMode_aroundBody62(ZryTRTCBaseActivity self, boolean moveToBack, JoinPoint joinPoint) {
        if (!self.mFloatWindowEnable || !CallFloatViewController.checkPermission(self)) {
            return;
        }
        access$400(self, moveToBack);
    }

    public void floatAudioMode(boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new FloatAudioModeFlagCall(new Object[]{this, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void doFloatAudioMode_aroundBody64(ZryTRTCBaseActivity self, boolean moveToBack, JoinPoint joinPoint) {
        self.setAudioFloatListener();
        self.mFloatAudioController.startFloatView(null, self.mAudioFloatCover);
        self.mIsFloat = true;
        self.mAudioOnly = true;
        if (moveToBack) {
            self.moveTaskToBack(true);
        }
    }

    private void doFloatAudioMode(boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new DoFloatAudioModeCall(new Object[]{this, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Sets the margins of view (in px) in its parent. */
    static void setViewMargin_aroundBody66(ZryTRTCBaseActivity self, View view, int left, int top, int right, int bottom, JoinPoint joinPoint) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }

    public void setViewMargin(View view, int left, int top, int right, int bottom) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{view, Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom)});
            TraceAspect.aspectOf().around(new SetViewMarginCall(new Object[]{this, view, Conversions.intObject(left), Conversions.intObject(top), Conversions.intObject(right), Conversions.intObject(bottom), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Swaps the local and the remote picture between the big and the small place. */
    static void switchVideoView_aroundBody68(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        TXCloudVideoView big = self.mIsLocalFull ? self.mLocalView : self.mRemoteView;
        TXCloudVideoView small = self.mIsLocalFull ? self.mRemoteView : self.mLocalView;
        ViewGroup bigParent = (ViewGroup) big.getParent();
        ViewGroup smallParent = (ViewGroup) small.getParent();
        if (bigParent == null || smallParent == null) {
            return;
        }
        int bigIndex = bigParent.indexOfChild(big);
        int smallIndex = smallParent.indexOfChild(small);
        ViewGroup.LayoutParams bigParams = big.getLayoutParams();
        ViewGroup.LayoutParams smallParams = small.getLayoutParams();
        bigParent.removeView(big);
        smallParent.removeView(small);
        bigParent.addView(small, bigIndex, bigParams);
        smallParent.addView(big, smallIndex, smallParams);
        self.mIsLocalFull = !self.mIsLocalFull;
    }

    private void switchVideoView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new SwitchVideoViewCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void destroyLive_aroundBody72(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.destroyLive();
            self.mLiveRoom.setTRTCLiveRoomDelegate(null);
        }
    }

    public void destroyLive() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
            TraceAspect.aspectOf().around(new DestroyLiveCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteLocalAudio_aroundBody74(ZryTRTCBaseActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteLocalAudio(mute);
        }
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteLocalAudioCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio_aroundBody76(ZryTRTCBaseActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteRemoteAudio(mute);
        }
    }

    public void muteRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteRemoteAudioCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio_aroundBody78(ZryTRTCBaseActivity self, String userId, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteRemoteAudio(userId, mute);
        }
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteRemoteAudioByIdCall(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteAudio_aroundBody80(ZryTRTCBaseActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteAllRemoteAudio(mute);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new MuteAllRemoteAudioCall(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalVideo_aroundBody82(ZryTRTCBaseActivity self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalVideo(frontCamera, view);
        }
    }

    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new StartLocalVideoWithViewCall(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalVideo_aroundBody84(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalVideo(true, self.mLocalView);
        }
    }

    public void startLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this);
            TraceAspect.aspectOf().around(new StartLocalVideoCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLocalVideo_aroundBody86(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopLocalVideo();
        }
    }

    public void stopLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this);
            TraceAspect.aspectOf().around(new StopLocalVideoCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalAudio_aroundBody88(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalAudio();
        }
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
            TraceAspect.aspectOf().around(new StartLocalAudioCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLocalAudio_aroundBody90(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopLocalAudio();
        }
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this);
            TraceAspect.aspectOf().around(new StopLocalAudioCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startRemoteView_aroundBody92(ZryTRTCBaseActivity self, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startRemoteView(anchorInfo, view, callback);
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect.aspectOf().around(new StartRemoteViewWithViewCall(new Object[]{this, anchorInfo, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startRemoteView_aroundBody94(ZryTRTCBaseActivity self, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.startRemoteView(anchorInfo, self.mRemoteView, callback);
    }

    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, this, this, new Object[]{anchorInfo, callback});
            TraceAspect.aspectOf().around(new StartRemoteViewCall(new Object[]{this, anchorInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopRemoteView_aroundBody96(ZryTRTCBaseActivity self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopRemoteView(anchorInfo);
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new StopRemoteViewCall(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean switchCamera_aroundBody98(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        return self.mLiveRoom != null && self.mLiveRoom.switchCamera();
    }

    public boolean switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new SwitchCameraCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mLiveRoom != null && mLiveRoom.isFrontCamera();
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        if (mLiveRoom != null) {
            mLiveRoom.muteRemoteVideo(userId, mute);
        }
    }

    public void muteAllRemoteVideo(boolean mute) {
        if (mLiveRoom != null) {
            mLiveRoom.muteAllRemoteVideo(mute);
        }
    }

    public void switchToAudio() {
        mAudioOnly = true;
        if (mLiveRoom != null) {
            mLiveRoom.switchToAudio();
        }
    }

    public void enableAudioVolumeEvaluation(int interval) {
        if (mLiveRoom != null) {
            mLiveRoom.enableAudioVolumeEvaluation(interval);
        }
    }

    @Override
    public void setAudioRoute(int route) {
        if (mLiveRoom != null) {
            mLiveRoom.setAudioRoute(route);
        }
    }

    @Override
    public void setRoomStateListener(IMLVBLiveRoomListener listener) {
        if (mLiveRoom != null) {
            mLiveRoom.setRoomStateListener(listener);
        }
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        mDelegate = delegate;
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        if (mLiveRoom != null) {
            mLiveRoom.setTRTCDelegateHandler(handler);
        }
    }

    /** Closes the float window, if one is open. */
    static void finishFloatView_aroundBody108(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (!self.mIsFloat) {
            return;
        }
        if (self.mAudioOnly) {
            self.mFloatAudioController.finishFloatView(null, self.mAudioFloatCover);
        } else {
            self.mFloatVideoController.finishFloatView(self.mIsLocalFull ? self.mLocalView : self.mRemoteView, self.mVideoFloatCover);
            self.reattach();
        }
        self.mIsFloat = false;
    }

    /** Puts the screen's own control layer (a layout) over the video pictures. */
    public void setExtLayout(int resId) {
        if (extLayout == null) {
            extLayout = findViewById(R.id.rent_live_ext_layout);
        }
        extLayout.removeAllViews();
        extLayout.addView(LayoutInflater.from(this).inflate(resId, null));
    }

    public void setFloatWindowEnable(boolean enable) {
        mFloatWindowEnable = enable;
    }

    /** -1 full screen, -2 video in the float window, -3 audio in the float window. */
    public int getmWindowMode() {
        if (!mIsFloat) {
            return -1;
        }
        return mAudioOnly ? -3 : -2;
    }

    public void finishFloatView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, this, this);
            TraceAspect.aspectOf().around(new FinishFloatViewCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onError_aroundBody110(ZryTRTCBaseActivity self, int errorCode, String errorMsg, JoinPoint joinPoint) {
        ZRLiveGlobal.debugToast("onError{" + errorCode + "}: " + errorMsg);
        if (self.mDelegate != null) {
            self.mDelegate.onError(errorCode, errorMsg);
        }
    }

    public void onError(int errorCode, String errorMsg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, this, this, new Object[]{Conversions.intObject(errorCode), errorMsg});
            TraceAspect.aspectOf().around(new OnErrorCall(new Object[]{this, Conversions.intObject(errorCode), errorMsg, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onWarning_aroundBody112(ZryTRTCBaseActivity self, int warningCode, String warningMsg, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onWarning(warningCode, warningMsg);
        }
    }

    public void onWarning(int warningCode, String warningMsg) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, this, this, new Object[]{Conversions.intObject(warningCode), warningMsg});
            TraceAspect.aspectOf().around(new OnWarningCall(new Object[]{this, Conversions.intObject(warningCode), warningMsg, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onDebugLog_aroundBody114(ZryTRTCBaseActivity self, String log, JoinPoint joinPoint) {
        ZRLiveGlobal.debugLog(TAG, log);
        if (self.mDelegate != null) {
            self.mDelegate.onDebugLog(log);
        }
    }

    public void onDebugLog(String log) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, this, this, new Object[]{log});
            TraceAspect.aspectOf().around(new OnDebugLogCall(new Object[]{this, log, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** An anchor's picture goes into the remote view. */
    static void onAnchorEnter_aroundBody116(ZryTRTCBaseActivity self, String userId, JoinPoint joinPoint) {
        AnchorInfo anchor = new AnchorInfo();
        anchor.userID = userId;
        self.startRemoteView(anchor, self.mRemoteView, null);
        if (self.mDelegate != null) {
            self.mDelegate.onAnchorEnter(userId);
        }
    }

    public void onAnchorEnter(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new OnAnchorEnterCall(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onAnchorExit_aroundBody118(ZryTRTCBaseActivity self, String userId, JoinPoint joinPoint) {
        AnchorInfo anchor = new AnchorInfo();
        anchor.userID = userId;
        self.stopRemoteView(anchor);
        if (self.mDelegate != null) {
            self.mDelegate.onAnchorExit(userId);
        }
    }

    public void onAnchorExit(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new OnAnchorExitCall(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onAnchorExit_aroundBody120(ZryTRTCBaseActivity self, String userId, int reason, JoinPoint joinPoint) {
        AnchorInfo anchor = new AnchorInfo();
        anchor.userID = userId;
        self.stopRemoteView(anchor);
        if (self.mDelegate != null) {
            self.mDelegate.onAnchorExit(userId, reason);
        }
    }

    public void onAnchorExit(String userId, int reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, this, this, new Object[]{userId, Conversions.intObject(reason)});
            TraceAspect.aspectOf().around(new OnAnchorExitWithReasonCall(new Object[]{this, userId, Conversions.intObject(reason), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onUserVideoAvailable_aroundBody122(ZryTRTCBaseActivity self, String userId, boolean available, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onUserVideoAvailable(userId, available);
        }
    }

    public void onUserVideoAvailable(String userId, boolean available) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, this, this, new Object[]{userId, Conversions.booleanObject(available)});
            TraceAspect.aspectOf().around(new OnUserVideoAvailableCall(new Object[]{this, userId, Conversions.booleanObject(available), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onFirstVideoFrame_aroundBody124(ZryTRTCBaseActivity self, String userId, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onFirstVideoFrame(userId);
        }
    }

    public void onFirstVideoFrame(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new OnFirstVideoFrameCall(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onFirstAudioFrame_aroundBody126(ZryTRTCBaseActivity self, String userId, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onFirstAudioFrame(userId);
        }
    }

    public void onFirstAudioFrame(String userId) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_52, this, this, new Object[]{userId});
            TraceAspect.aspectOf().around(new OnFirstAudioFrameCall(new Object[]{this, userId, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onEnterRoom_aroundBody128(ZryTRTCBaseActivity self, long elapsed, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onEnterRoom(elapsed);
        }
    }

    public void onEnterRoom(long elapsed) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_53, this, this, new Object[]{Conversions.longObject(elapsed)});
            TraceAspect.aspectOf().around(new OnEnterRoomCall(new Object[]{this, Conversions.longObject(elapsed), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onExitRoom_aroundBody130(ZryTRTCBaseActivity self, int reason, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onExitRoom(reason);
        }
    }

    public void onExitRoom(int reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_54, this, this, new Object[]{Conversions.intObject(reason)});
            TraceAspect.aspectOf().around(new OnExitRoomCall(new Object[]{this, Conversions.intObject(reason), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecvRoomTextMsg_aroundBody132(ZryTRTCBaseActivity self, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onRecvRoomTextMsg(message, userInfo);
        }
    }

    public void onRecvRoomTextMsg(String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_55, this, this, new Object[]{message, userInfo});
            TraceAspect.aspectOf().around(new OnRecvRoomTextMsgCall(new Object[]{this, message, userInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecvRoomCustomMsg_aroundBody134(ZryTRTCBaseActivity self, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onRecvRoomCustomMsg(cmd, message, userInfo);
        }
    }

    public void onRecvRoomCustomMsg(String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_56, this, this, new Object[]{cmd, message, userInfo});
            TraceAspect.aspectOf().around(new OnRecvRoomCustomMsgCall(new Object[]{this, cmd, message, userInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onNetworkQuality_aroundBody136(ZryTRTCBaseActivity self, TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onNetworkQuality(trtcQuality, arrayList);
        }
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_57, this, this, new Object[]{trtcQuality, arrayList});
            TraceAspect.aspectOf().around(new OnNetworkQualityCall(new Object[]{this, trtcQuality, arrayList, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onUserVoiceVolume_aroundBody138(ZryTRTCBaseActivity self, ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume, JoinPoint joinPoint) {
        if (self.mDelegate != null) {
            self.mDelegate.onUserVoiceVolume(userVolumes, totalVolume);
        }
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_58, this, this, new Object[]{userVolumes, Conversions.intObject(totalVolume)});
            TraceAspect.aspectOf().around(new OnUserVoiceVolumeCall(new Object[]{this, userVolumes, Conversions.intObject(totalVolume), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }


    /** The video float window: extend brings the screen back, close leaves it in the background. */
    static void setVideoFloatListener_aroundBody18(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.mFloatVideoController.setOnControlListener(self.new FloatControl(self.mFloatVideoController));
    }

    private void setVideoFloatListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_59, this, this);
            TraceAspect.aspectOf().around(new SetVideoFloatListenerCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void setAudioFloatListener_aroundBody20(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        self.mFloatAudioController.setOnControlListener(self.new FloatControl(self.mFloatAudioController));
    }

    private void setAudioFloatListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_60, this, this);
            TraceAspect.aspectOf().around(new SetAudioFloatListenerCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Extending a float window brings the live screen back to the front. */
    class FloatControl implements CallWindowFloatView.OnControlListener {
        private final CallFloatViewController controller;

        FloatControl(CallFloatViewController controller) {
            this.controller = controller;
        }

        @Override
        public void onExtendFloat() {
            controller.setOnControlListener(null);
            access$500(ZryTRTCBaseActivity.this, getApplicationContext(), mTopParent.getContext().getClass());
        }

        @Override
        public void onCloseFloat() {
        }
    }

    static void onNewIntent_aroundBody36(ZryTRTCBaseActivity self, Intent intent, JoinPoint joinPoint) {
        self.superOnNewIntent(intent);
        if (self.mIsFloat) {
            self.normalVideoMode();
        }
    }

    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_61, this, this, new Object[]{intent});
            TraceAspect.aspectOf().around(new OnNewIntentCall(new Object[]{this, intent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /** Back from the float window, video or audio alike. */
    static void normalVideoMode_aroundBody44(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mAudioOnly) {
            self.normalAudioMode();
        } else {
            self.normalPlayMode();
        }
    }

    public void normalVideoMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_62, this, this);
            TraceAspect.aspectOf().around(new NormalVideoModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Into the float window, video or audio alike, leaving the screen. */
    static void floatVideoMode_aroundBody52(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mAudioOnly || !self.mIsPushVideo) {
            self.floatAudioMode(true);
        } else {
            self.floatPlayMode(true);
        }
    }

    public void floatVideoMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_63, this, this);
            TraceAspect.aspectOf().around(new FloatVideoModeCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The remote picture fills the screen and the local one goes into the small picture. */
    static void prepareFullRemoteView_aroundBody70(ZryTRTCBaseActivity self, JoinPoint joinPoint) {
        if (self.mIsLocalFull) {
            access$000(self);
        }
        self.setViewMargin(self.mSmallView, 0, 0, 0, 0);
        self.mSmallView.setVisibility(View.VISIBLE);
    }

    public void prepareFullRemoteView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_64, this, this);
            TraceAspect.aspectOf().around(new PrepareFullRemoteViewCall(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$100_aroundBody142(ZryTRTCBaseActivity x0, JoinPoint joinPoint) {
        return x0.getResources().getDisplayMetrics().widthPixels;
    }

    static int access$100(ZryTRTCBaseActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_65, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new Access100Call(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$200_aroundBody144(ZryTRTCBaseActivity x0, JoinPoint joinPoint) {
        return x0.getResources().getDisplayMetrics().heightPixels;
    }

    static int access$200(ZryTRTCBaseActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_66, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new Access200Call(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$000_aroundBody140(ZryTRTCBaseActivity x0, JoinPoint joinPoint) {
        x0.switchVideoView();
    }

    static void access$000(ZryTRTCBaseActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_67, null, null, new Object[]{x0});
            TraceAspect.aspectOf().around(new Access000Call(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$300_aroundBody146(ZryTRTCBaseActivity x0, boolean moveToBack, JoinPoint joinPoint) {
        x0.doFloatPlayMode(moveToBack);
    }

    static void access$300(ZryTRTCBaseActivity x0, boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_68, null, null, new Object[]{x0, Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new Access300Call(new Object[]{x0, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$400_aroundBody148(ZryTRTCBaseActivity x0, boolean moveToBack, JoinPoint joinPoint) {
        x0.doFloatAudioMode(moveToBack);
    }

    static void access$400(ZryTRTCBaseActivity x0, boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_69, null, null, new Object[]{x0, Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new Access400Call(new Object[]{x0, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$500_aroundBody150(ZryTRTCBaseActivity x0, Context context, Class cls, JoinPoint joinPoint) {
        x0.startLiveActivityFromBackground(context, cls);
    }

    static void access$500(ZryTRTCBaseActivity x0, Context context, Class cls) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_70, null, null, new Object[]{x0, context, cls});
            TraceAspect.aspectOf().around(new Access500Call(new Object[]{x0, context, cls, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The float window's close button: the live ends and the screen closes. */
    class FinishFloatViewReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ZryTRTCBaseActivity.java", ZryTRTCBaseActivity.FinishFloatViewReceiver.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity$FinishFloatViewReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static void onReceiveAroundBody(ZryTRTCBaseActivity.FinishFloatViewReceiver self, Context context, Intent intent, JoinPoint joinPoint) {
            self.outer().finishFloatView();
            self.outer().destroyLive();
            self.outer().finish();
        }

    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{context, intent});
            TraceAspect.aspectOf().around(new FinishFloatViewReceiverCall(new Object[]{this, context, intent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        ZryTRTCBaseActivity outer() {
            return ZryTRTCBaseActivity.this;
        }
    }

    /** ZRLiveGlobal.bringLiveToFront: the screen leaves the float window. */
    class BringToFrontReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("ZryTRTCBaseActivity.java", ZryTRTCBaseActivity.BringToFrontReceiver.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.zaldevex.arch.trtc.view.ZryTRTCBaseActivity$BringToFrontReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static void onReceiveAroundBody(ZryTRTCBaseActivity.BringToFrontReceiver self, Context context, Intent intent, JoinPoint joinPoint) {
            ZryTRTCBaseActivity outer = self.outer();
            access$500(outer, outer.getApplicationContext(), outer.getClass());
        }

    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{context, intent});
            TraceAspect.aspectOf().around(new BringToFrontReceiverCall(new Object[]{this, context, intent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        ZryTRTCBaseActivity outer() {
            return ZryTRTCBaseActivity.this;
        }
    }
}
