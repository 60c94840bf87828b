package com.zaldevex.arch.lvb.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.TraceAspect;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.R;
import com.zaldevex.arch.lvb.ZRBaseLiveRoom;
import com.zaldevex.arch.lvb.ZRLiveGlobal;
import com.zaldevex.arch.lvb.ZRLiveRole;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;
import com.zaldevex.arch.lvb.commondef.AudienceInfo;
import com.zaldevex.arch.trtc.TRTCLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Base screen of an MLVB live (the move-in scene, ZRMLVBLiveRoom_V2): the local picture and the
 * remote picture, the live room's calls for the anchor and audience screens, and the float mode:
 * the local picture goes into a floating window while the app is in the background. Room events
 * go to the room state listener the caller sets.
 */
public class BaseRoleActivity extends FragmentActivity implements View.OnClickListener, ZRLiveRole {
    private static final String TAG = "BaseRoleActivity";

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseRoleActivity.java", BaseRoleActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initLiveRoom", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerFinishFloatReceiver", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "registerBringToFrontReceiver", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unregisterFinishFloatReceiver", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unregisterBringToFrontReceiver", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "android.view.View", "v", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "release", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTrimMemory", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "int", "level", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "normalPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean", "moveToBack", "", "void"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity$WindowFloatView$LayoutParams", "params", "", "void"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "floatPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity$WindowFloatView$LayoutParams:boolean", "params:moveToBack", "", "void"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doFloatPlayMode", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity$WindowFloatView$LayoutParams:boolean", "params:moveToBack", "", "void"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "destroyLive", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteLocalAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean", "mute", "", "void"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean", "mute", "", "void"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "java.lang.String:boolean", "userId:mute", "", "void"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean", "mute", "", "void"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean:com.tencent.rtmp.ui.TXCloudVideoView", "frontCamera:view", "", "void"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalVideo", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalVideo", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startLocalAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopLocalAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.tencent.rtmp.ui.TXCloudVideoView:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:view:callback", "", "void"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startRemoteView", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo:com.zaldevex.arch.lvb.IMLVBLiveRoomListener$PlayCallback", "anchorInfo:callback", "", "void"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopRemoteView", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchCamera", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "boolean"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteRemoteVideo", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "java.lang.String:boolean", "userId:mute", "", "void"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "muteAllRemoteVideo", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "boolean", "mute", "", "void"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "switchToAudio", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "enableAudioVolumeEvaluation", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "int", "interval", "", "void"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finishFloatView", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "void"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "x0", "", "boolean"), 80);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "x0", "", "void"), 82);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "x0", "", "void"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.arch.lvb.view.BaseRoleActivity", "", "", "", "java.lang.String"), 86);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    protected ZRBaseLiveRoom mLiveRoom;
    protected FrameLayout mTopParent;
    protected TXCloudVideoView mLocalView;
    protected TXCloudVideoView mRemoteView;
    protected ScaleVideoView mSmallView;
    FloatViewController mFloatViewController;
    boolean mIsFloat;
    private IMLVBLiveRoomListener mRoomStateListener;
    private FinishFloatViewReceiver mFinishFloatViewReceiver;
    private BringToFrontReceiver mBringToFrontReceiver;

    static void onCreate_aroundBody0(BaseRoleActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.superOnCreate(savedInstanceState);
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onCreate");
        Window window = self.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        self.setContentView(R.layout.base_rent_live_window);
        self.initLiveRoom();
        self.initViews();
        self.registerFinishFloatReceiver();
        self.registerBringToFrontReceiver();
    }

    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{savedInstanceState});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure1(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    static void initViews_aroundBody2(BaseRoleActivity self, JoinPoint joinPoint) {
        self.mTopParent = self.findViewById(R.id.layout_video_view);
        self.mLocalView = self.findViewById(R.id.big_video_view);
        self.mSmallView = self.findViewById(R.id.small_video_view);
        self.mRemoteView = new TXCloudVideoView(self);
        self.mSmallView.addView(self.mRemoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        self.mLocalView.setOnClickListener(self);
        self.mFloatViewController = new FloatViewController(self);
        self.mFloatViewController.setOnControlListener(new BaseRoleActivity$2(self));
    }

    private void initViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void initLiveRoom_aroundBody4(BaseRoleActivity self, JoinPoint joinPoint) {
        Context context = self.getApplicationContext();
        if (context != null) {
            self.mLiveRoom = ZRBaseLiveRoom.sharedInstance(ZRBaseLiveRoom.SCENE_MOVE, context);
            self.mLiveRoom.setRoomStateListener(self.new RoomStateListener());
        }
    }

    private void initLiveRoom() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void registerFinishFloatReceiver_aroundBody6(BaseRoleActivity self, JoinPoint joinPoint) {
        self.mFinishFloatViewReceiver = self.new FinishFloatViewReceiver();
        LocalBroadcastManager.getInstance(self).registerReceiver(self.mFinishFloatViewReceiver, new IntentFilter(FloatViewController.ACTION_CLOSE_FLOAT_WINDOW));
    }

    private void registerFinishFloatReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure7(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void registerBringToFrontReceiver_aroundBody8(BaseRoleActivity self, JoinPoint joinPoint) {
        self.mBringToFrontReceiver = self.new BringToFrontReceiver();
        LocalBroadcastManager.getInstance(self).registerReceiver(self.mBringToFrontReceiver, new IntentFilter(ZRLiveGlobal.ACTION_BRING_TO_FRONT));
    }

    private void registerBringToFrontReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void unregisterFinishFloatReceiver_aroundBody10(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mFinishFloatViewReceiver != null) {
            LocalBroadcastManager.getInstance(self).unregisterReceiver(self.mFinishFloatViewReceiver);
            self.mFinishFloatViewReceiver = null;
        }
    }

    private void unregisterFinishFloatReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void unregisterBringToFrontReceiver_aroundBody12(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mBringToFrontReceiver != null) {
            LocalBroadcastManager.getInstance(self).unregisterReceiver(self.mBringToFrontReceiver);
            self.mBringToFrontReceiver = null;
        }
    }

    private void unregisterBringToFrontReceiver() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onClick_aroundBody14(BaseRoleActivity self, View v, JoinPoint joinPoint) {
        if (v == self.mLocalView && access$100(self)) {
            access$200(self);
        }
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{v});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure15(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onStart_aroundBody16(BaseRoleActivity self, JoinPoint joinPoint) {
        self.superOnStart();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStart");
    }

    protected void onStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure17(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnStart() {
        super.onStart();
    }

    static void onResume_aroundBody18(BaseRoleActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onResume");
        if (self.mIsFloat) {
            self.normalPlayMode();
        }
    }

    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure19(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    static void onPause_aroundBody20(BaseRoleActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onPause");
    }

    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure21(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnPause() {
        super.onPause();
    }

    static void onStop_aroundBody22(BaseRoleActivity self, JoinPoint joinPoint) {
        self.superOnStop();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onStop");
    }

    protected void onStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnStop() {
        super.onStop();
    }

    static void onDestroy_aroundBody24(BaseRoleActivity self, JoinPoint joinPoint) {
        self.release();
        self.superOnDestroy();
        ZRLiveGlobal.debugLogOnlyConsole(TAG, "onDestroy");
    }

    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static void release_aroundBody26(BaseRoleActivity self, JoinPoint joinPoint) {
        access$300(self);
        self.unregisterFinishFloatReceiver();
        self.unregisterBringToFrontReceiver();
    }

    protected void release() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure27(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** When the system runs low on memory in the background, the live leaves the float window. */
    static void onTrimMemory_aroundBody28(BaseRoleActivity self, int level, JoinPoint joinPoint) {
        self.superOnTrimMemory(level);
        if (level >= TRIM_MEMORY_COMPLETE && self.mIsFloat) {
            self.finishFloatView();
        }
    }

    public void onTrimMemory(int level) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.intObject(level)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure29(new Object[]{this, Conversions.intObject(level), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    static void normalPlayMode_aroundBody30(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mIsFloat) {
            self.mFloatViewController.finishFloatView(self.mLocalView);
            self.mIsFloat = false;
            if (self.mLocalView.getParent() == null) {
                self.mTopParent.addView(self.mLocalView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public void normalPlayMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure31(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatPlayMode_aroundBody32(BaseRoleActivity self, JoinPoint joinPoint) {
        self.floatPlayMode(new WindowFloatView.LayoutParams(), true);
    }

    public void floatPlayMode() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure33(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatPlayMode_aroundBody34(BaseRoleActivity self, boolean moveToBack, JoinPoint joinPoint) {
        self.floatPlayMode(new WindowFloatView.LayoutParams(), moveToBack);
    }

    public void floatPlayMode(boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this, new Object[]{Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure35(new Object[]{this, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatPlayMode_aroundBody36(BaseRoleActivity self, WindowFloatView.LayoutParams params, JoinPoint joinPoint) {
        self.floatPlayMode(params, true);
    }

    public void floatPlayMode(WindowFloatView.LayoutParams params) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{params});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure37(new Object[]{this, params, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void floatPlayMode_aroundBody38(BaseRoleActivity self, WindowFloatView.LayoutParams params, boolean moveToBack, JoinPoint joinPoint) {
        if (!FloatViewController.checkPermission(self)) {
            return;
        }
        self.doFloatPlayMode(params, moveToBack);
    }

    public void floatPlayMode(WindowFloatView.LayoutParams params, boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{params, Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure39(new Object[]{this, params, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The local picture into the float window placed by params. */
    static void doFloatPlayMode_aroundBody40(BaseRoleActivity self, WindowFloatView.LayoutParams params, boolean moveToBack, JoinPoint joinPoint) {
        if (self.mLocalView.getParent() instanceof ViewGroup) {
            ((ViewGroup) self.mLocalView.getParent()).removeView(self.mLocalView);
        }
        self.mFloatViewController.setWindowParams(params);
        self.mFloatViewController.startFloatView(self.mLocalView);
        self.mIsFloat = true;
        if (moveToBack) {
            self.moveTaskToBack(true);
        }
    }

    private void doFloatPlayMode(WindowFloatView.LayoutParams params, boolean moveToBack) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{params, Conversions.booleanObject(moveToBack)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure41(new Object[]{this, params, Conversions.booleanObject(moveToBack), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void destroyLive_aroundBody42(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.destroyLive();
            self.mLiveRoom.setRoomStateListener(null);
        }
    }

    public void destroyLive() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure43(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteLocalAudio_aroundBody44(BaseRoleActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteLocalAudio(mute);
        }
    }

    public void muteLocalAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure45(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio_aroundBody46(BaseRoleActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteRemoteAudio(mute);
        }
    }

    public void muteRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure47(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteRemoteAudio_aroundBody48(BaseRoleActivity self, String userId, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteRemoteAudio(userId, mute);
        }
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure49(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteAudio_aroundBody50(BaseRoleActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteAllRemoteAudio(mute);
        }
    }

    public void muteAllRemoteAudio(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure51(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalVideo_aroundBody52(BaseRoleActivity self, boolean frontCamera, TXCloudVideoView view, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalVideo(frontCamera, view);
        }
    }

    public void startLocalVideo(boolean frontCamera, TXCloudVideoView view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, new Object[]{Conversions.booleanObject(frontCamera), view});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure53(new Object[]{this, Conversions.booleanObject(frontCamera), view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalVideo_aroundBody54(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalVideo(true, self.mLocalView);
        }
    }

    public void startLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure55(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLocalVideo_aroundBody56(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopLocalVideo();
        }
    }

    public void stopLocalVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure57(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startLocalAudio_aroundBody58(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startLocalAudio();
        }
    }

    public void startLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure59(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopLocalAudio_aroundBody60(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopLocalAudio();
        }
    }

    public void stopLocalAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure61(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startRemoteView_aroundBody62(BaseRoleActivity self, AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.startRemoteView(anchorInfo, view, callback);
        }
    }

    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView view, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this, new Object[]{anchorInfo, view, callback});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure63(new Object[]{this, anchorInfo, view, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void startRemoteView_aroundBody64(BaseRoleActivity self, AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback, JoinPoint joinPoint) {
        self.startRemoteView(anchorInfo, self.mRemoteView, callback);
    }

    public void startRemoteView(AnchorInfo anchorInfo, IMLVBLiveRoomListener.PlayCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this, new Object[]{anchorInfo, callback});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure65(new Object[]{this, anchorInfo, callback, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void stopRemoteView_aroundBody66(BaseRoleActivity self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.stopRemoteView(anchorInfo);
        }
    }

    public void stopRemoteView(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure67(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean switchCamera_aroundBody68(BaseRoleActivity self, JoinPoint joinPoint) {
        return self.mLiveRoom != null && self.mLiveRoom.switchCamera();
    }

    public boolean switchCamera() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure69(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    @Override
    public boolean isFrontCamera() {
        return mLiveRoom != null && mLiveRoom.isFrontCamera();
    }

    static void muteRemoteVideo_aroundBody70(BaseRoleActivity self, String userId, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteRemoteVideo(userId, mute);
        }
    }

    public void muteRemoteVideo(String userId, boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, this, this, new Object[]{userId, Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure71(new Object[]{this, userId, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void muteAllRemoteVideo_aroundBody72(BaseRoleActivity self, boolean mute, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.muteAllRemoteVideo(mute);
        }
    }

    public void muteAllRemoteVideo(boolean mute) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, this, this, new Object[]{Conversions.booleanObject(mute)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure73(new Object[]{this, Conversions.booleanObject(mute), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void switchToAudio_aroundBody74(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.switchToAudio();
        }
    }

    public void switchToAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure75(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void enableAudioVolumeEvaluation_aroundBody76(BaseRoleActivity self, int interval, JoinPoint joinPoint) {
        if (self.mLiveRoom != null) {
            self.mLiveRoom.enableAudioVolumeEvaluation(interval);
        }
    }

    public void enableAudioVolumeEvaluation(int interval) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, this, this, new Object[]{Conversions.intObject(interval)});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure77(new Object[]{this, Conversions.intObject(interval), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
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
        mRoomStateListener = listener;
    }

    @Override
    public void setTRTCLiveRoomDelegate(TRTCLiveRoomListener delegate) {
        if (mLiveRoom != null) {
            mLiveRoom.setTRTCLiveRoomDelegate(delegate);
        }
    }

    @Override
    public void setTRTCDelegateHandler(Handler handler) {
        if (mLiveRoom != null) {
            mLiveRoom.setTRTCDelegateHandler(handler);
        }
    }

    static void finishFloatView_aroundBody78(BaseRoleActivity self, JoinPoint joinPoint) {
        if (self.mIsFloat) {
            self.normalPlayMode();
        }
    }

    public void finishFloatView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure79(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean _access$100_aroundBody80(BaseRoleActivity x0, JoinPoint joinPoint) {
        return x0.mIsFloat;
    }

    static boolean access$100(BaseRoleActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, null, null, new Object[]{x0});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure81(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$200_aroundBody82(BaseRoleActivity x0, JoinPoint joinPoint) {
        x0.normalPlayMode();
    }

    static void access$200(BaseRoleActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, null, null, new Object[]{x0});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure83(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$300_aroundBody84(BaseRoleActivity x0, JoinPoint joinPoint) {
        x0.finishFloatView();
    }

    static void access$300(BaseRoleActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, null, null, new Object[]{x0});
            TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure85(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static String _access$400_aroundBody86(JoinPoint joinPoint) {
        return TAG;
    }

    static String access$400() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, null, null);
            return (String) TraceAspect.aspectOf().around(new BaseRoleActivity$AjcClosure87(new Object[]{joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Passes the live room's events on to the listener set with setRoomStateListener. */
    class RoomStateListener implements IMLVBLiveRoomListener {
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

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("BaseRoleActivity.java", BaseRoleActivity.RoomStateListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPushEvent", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "int:android.os.Bundle", "event:param", "", "void"), 0);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPlayEvent", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "int:android.os.Bundle", "event:param", "", "void"), 2);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "int:java.lang.String:android.os.Bundle", "errCode:errMsg:extraInfo", "", "void"), 4);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onWarning", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "int:java.lang.String:android.os.Bundle", "warningCode:warningMsg:extraInfo", "", "void"), 6);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDebugLog", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "java.lang.String", "log", "", "void"), 8);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRoomDestroy", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "java.lang.String", "roomID", "", "void"), 10);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorEnter", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 12);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 14);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAudienceEnter", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AudienceInfo", "audienceInfo", "", "void"), 16);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAudienceExit", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AudienceInfo", "audienceInfo", "", "void"), 18);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestJoinAnchor", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AnchorInfo:java.lang.String", "anchorInfo:reason", "", "void"), 20);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKickoutJoinAnchor", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "", "", "", "void"), 22);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestRoomPK", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 24);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onQuitRoomPK", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "com.zaldevex.arch.lvb.commondef.AnchorInfo", "anchorInfo", "", "void"), 26);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomTextMsg", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "roomID:userID:userName:userAvatar:message", "", "void"), 28);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvRoomCustomMsg", "com.zaldevex.arch.lvb.view.BaseRoleActivity$RoomStateListener", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "roomID:userID:userName:userAvatar:cmd:message", "", "void"), 30);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        private IMLVBLiveRoomListener target() {
            return mRoomStateListener;
        }

        static void onPushEvent_aroundBody0(BaseRoleActivity.RoomStateListener self, int event, Bundle param, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onPushEvent(event, param);
            }
        }

    public void onPushEvent(int event, Bundle param) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{Conversions.intObject(event), param});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure1(new Object[]{this, Conversions.intObject(event), param, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onPlayEvent_aroundBody2(BaseRoleActivity.RoomStateListener self, int event, Bundle param, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onPlayEvent(event, param);
            }
        }

    public void onPlayEvent(int event, Bundle param) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{Conversions.intObject(event), param});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure3(new Object[]{this, Conversions.intObject(event), param, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onError_aroundBody4(BaseRoleActivity.RoomStateListener self, int errCode, String errMsg, Bundle extraInfo, JoinPoint joinPoint) {
            ZRLiveGlobal.debugToast("onError{" + errCode + "}: " + errMsg);
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onError(errCode, errMsg, extraInfo);
            }
        }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{Conversions.intObject(errCode), errMsg, extraInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure5(new Object[]{this, Conversions.intObject(errCode), errMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onWarning_aroundBody6(BaseRoleActivity.RoomStateListener self, int warningCode, String warningMsg, Bundle extraInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onWarning(warningCode, warningMsg, extraInfo);
            }
        }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.intObject(warningCode), warningMsg, extraInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure7(new Object[]{this, Conversions.intObject(warningCode), warningMsg, extraInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onDebugLog_aroundBody8(BaseRoleActivity.RoomStateListener self, String log, JoinPoint joinPoint) {
            ZRLiveGlobal.debugLog(access$400(), log);
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onDebugLog(log);
            }
        }

    public void onDebugLog(String log) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{log});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure9(new Object[]{this, log, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onRoomDestroy_aroundBody10(BaseRoleActivity.RoomStateListener self, String roomID, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onRoomDestroy(roomID);
            }
        }

    public void onRoomDestroy(String roomID) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{roomID});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure11(new Object[]{this, roomID, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onAnchorEnter_aroundBody12(BaseRoleActivity.RoomStateListener self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onAnchorEnter(anchorInfo);
            }
        }

    public void onAnchorEnter(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure13(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onAnchorExit_aroundBody14(BaseRoleActivity.RoomStateListener self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onAnchorExit(anchorInfo);
            }
        }

    public void onAnchorExit(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure15(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onAudienceEnter_aroundBody16(BaseRoleActivity.RoomStateListener self, AudienceInfo audienceInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onAudienceEnter(audienceInfo);
            }
        }

    public void onAudienceEnter(AudienceInfo audienceInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, new Object[]{audienceInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure17(new Object[]{this, audienceInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onAudienceExit_aroundBody18(BaseRoleActivity.RoomStateListener self, AudienceInfo audienceInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onAudienceExit(audienceInfo);
            }
        }

    public void onAudienceExit(AudienceInfo audienceInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{audienceInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure19(new Object[]{this, audienceInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onRequestJoinAnchor_aroundBody20(BaseRoleActivity.RoomStateListener self, AnchorInfo anchorInfo, String reason, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onRequestJoinAnchor(anchorInfo, reason);
            }
        }

    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{anchorInfo, reason});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure21(new Object[]{this, anchorInfo, reason, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onKickoutJoinAnchor_aroundBody22(BaseRoleActivity.RoomStateListener self, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onKickoutJoinAnchor();
            }
        }

    public void onKickoutJoinAnchor() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onRequestRoomPK_aroundBody24(BaseRoleActivity.RoomStateListener self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onRequestRoomPK(anchorInfo);
            }
        }

    public void onRequestRoomPK(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure25(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onQuitRoomPK_aroundBody26(BaseRoleActivity.RoomStateListener self, AnchorInfo anchorInfo, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onQuitRoomPK(anchorInfo);
            }
        }

    public void onQuitRoomPK(AnchorInfo anchorInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{anchorInfo});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure27(new Object[]{this, anchorInfo, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onRecvRoomTextMsg_aroundBody28(BaseRoleActivity.RoomStateListener self, String roomID, String userID, String userName, String userAvatar, String message, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onRecvRoomTextMsg(roomID, userID, userName, userAvatar, message);
            }
        }

    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{roomID, userID, userName, userAvatar, message});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure29(new Object[]{this, roomID, userID, userName, userAvatar, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

        static void onRecvRoomCustomMsg_aroundBody30(BaseRoleActivity.RoomStateListener self, String roomID, String userID, String userName, String userAvatar, String cmd, String message, JoinPoint joinPoint) {
            IMLVBLiveRoomListener l = self.target();
            if (l != null) {
                l.onRecvRoomCustomMsg(roomID, userID, userName, userAvatar, cmd, message);
            }
        }

    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, new Object[]{roomID, userID, userName, userAvatar, cmd, message});
            TraceAspect.aspectOf().around(new BaseRoleActivity$RoomStateListener$AjcClosure31(new Object[]{this, roomID, userID, userName, userAvatar, cmd, message, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }

    /** The float window's close button: the live ends and the screen closes. */
    class FinishFloatViewReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("BaseRoleActivity.java", BaseRoleActivity.FinishFloatViewReceiver.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.zaldevex.arch.lvb.view.BaseRoleActivity$FinishFloatViewReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        BaseRoleActivity outer() {
            return BaseRoleActivity.this;
        }

        static void onReceive_aroundBody0(BaseRoleActivity.FinishFloatViewReceiver self, Context context, Intent intent, JoinPoint joinPoint) {
            BaseRoleActivity outer = self.outer();
            access$300(outer);
            outer.destroyLive();
            outer.finish();
        }

    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{context, intent});
            TraceAspect.aspectOf().around(new BaseRoleActivity$FinishFloatViewReceiver$AjcClosure1(new Object[]{this, context, intent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }

    /** ZRLiveGlobal.bringLiveToFront: the screen leaves the float window. */
    class BringToFrontReceiver extends BroadcastReceiver {
        private static JoinPoint.StaticPart ajc$tjp_0;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("BaseRoleActivity.java", BaseRoleActivity.BringToFrontReceiver.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.zaldevex.arch.lvb.view.BaseRoleActivity$BringToFrontReceiver", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 0);
        }

        // Rethrows any throwable from the advice without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        BaseRoleActivity outer() {
            return BaseRoleActivity.this;
        }

        static void onReceive_aroundBody0(BaseRoleActivity.BringToFrontReceiver self, Context context, Intent intent, JoinPoint joinPoint) {
            BaseRoleActivity outer = self.outer();
            Intent front = new Intent(outer.getApplicationContext(), outer.getClass());
            front.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            outer.startActivity(front);
        }

    public void onReceive(Context context, Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{context, intent});
            TraceAspect.aspectOf().around(new BaseRoleActivity$BringToFrontReceiver$AjcClosure1(new Object[]{this, context, intent, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
    }
}
