package com.zaldevex.shortvideo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.TraceAspect;
import com.zaldevex.shortvideo.ui.SimpleRoundProgress;
import com.zaldevex.shortvideo.utils.Config;
import com.zaldevex.shortvideo.utils.RecordSettings;
import com.zaldevex.shortvideo.utils.ToastUtils;
import com.zaldevex.shortvideo.view.CustomProgressDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.Stack;

/**
 * Records one video by taps: the first tap on the record button starts a section, the second
 * stops it (or it stops at the maximum duration); the section is then saved and played back, and
 * the user keeps it (the path goes back as "file_path_key") or deletes it and records again.
 */
public class ClickVideoRecordActivity extends Activity implements PLFocusListener, PLRecordStateListener, PLVideoSaveListener {
    /** Result extra holding the recorded file's path. */
    public static final String FILE_PATH_KEY = "file_path_key";
    /** Sections shorter than this (ms) are dropped. */
    private static final int MIN_DURATION = 1000;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ClickVideoRecordActivity.java", ClickVideoRecordActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startForResult", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "android.app.Activity:int", "activity:requestCode", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$onCreate$0", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "android.view.View", "view", "", "void"), 62);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "finishVideo", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 4);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getScreenRotation", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "int", "orientation", "", "int"), 6);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRecordingBtns", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "boolean", "recording", "", "void"), 8);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 10);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 12);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 14);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFinish", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "android.view.View", "view", "", "void"), 16);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReady", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 18);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "int", "errorCode", "", "void"), 20);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDurationTooShort", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 22);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "toShort", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 24);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$toShort$1", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 60);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStarted", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 26);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionRecording", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "long:long:int", "totalTime:time:sectionCount", "", "void"), 28);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStopped", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 30);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionIncreased", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "long:long:int", "totalTime:incTime:sectionCount", "", "void"), 32);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "lambda$onSectionIncreased$2", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 58);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusStart", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "boolean", "result", "", "void"), 48);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusStop", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "boolean", "result", "", "void"), 50);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusCancel", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 52);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutoFocusStart", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 54);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutoFocusStop", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 56);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionDecreased", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "long:long:int", "totalTime:decTime:sectionCount", "", "void"), 34);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordCompleted", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 36);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressUpdate", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "float", "percentage", "", "void"), 38);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoFailed", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "int", "errorCode", "", "void"), 40);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoCanceled", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "void"), 42);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoSuccess", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "java.lang.String", "filePath", "", "void"), 44);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "chooseCameraFacingId", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "", "", "", "com.qiniu.pili.droid.shortvideo.PLCameraSetting$CAMERA_FACING_ID"), 46);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity:int", "x0:value", "", "int"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.view.View"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$202", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity:int", "x0:value", "", "int"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.view.GestureDetector"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity:int", "x0:orientation", "", "int"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "boolean"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "int"), 82);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$802", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity:int", "x0:value", "", "int"), 80);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "com.zaldevex.shortvideo.ui.SimpleRoundProgress"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "int"), 86);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "void"), 88);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "com.zaldevex.shortvideo.view.CustomProgressDialog"), 90);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1300", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.widget.ImageView"), 92);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.widget.ImageView"), 94);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1500", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "com.pili.pldroid.player.widget.PLVideoTextureView"), 96);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.widget.LinearLayout"), 98);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "x0", "", "android.widget.LinearLayout"), 100);
        ajc$tjp_51 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.shortvideo.ClickVideoRecordActivity", "com.zaldevex.shortvideo.ClickVideoRecordActivity:boolean", "x0:recording", "", "void"), 102);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private PLShortVideoRecorder recorder;
    private PLVideoEncodeSetting videoEncodeSetting;
    private View focusIndicator;
    private int focusLeft;
    private int focusTop;
    private GestureDetector gestureDetector;
    private GLSurfaceView previewView;
    private ImageView recordButton;
    private SimpleRoundProgress recordProgress;
    private boolean recordPressed;
    private boolean recording;
    private double recordSpeed;
    private PLVideoTextureView videoView;
    private ImageView idleImage;
    private LinearLayout deleteLayout;
    private LinearLayout confirmLayout;
    private int recordDuration;
    private CustomProgressDialog progressDialog;
    private final Stack<Long> sectionDurations = new Stack<>();
    private long sectionStartTime;
    private OrientationEventListener orientationListener;
    private int maxDuration = 15500;

    static void startForResult_aroundBody0(Activity activity, int requestCode, JoinPoint joinPoint) {
        activity.startActivityForResult(new Intent(activity, ClickVideoRecordActivity.class), requestCode);
    }

    public static void startForResult(Activity activity, int requestCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{activity, Conversions.intObject(requestCode)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure1(new Object[]{activity, Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onCreate_aroundBody2(ClickVideoRecordActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.superOnCreate(savedInstanceState);
        self.requestWindowFeature(Window.FEATURE_NO_TITLE);
        self.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        self.setContentView(R.layout.activity_click_record);
        self.recordButton = self.findViewById(R.id.record_btn);
        self.recordProgress = self.findViewById(R.id.record_progress);
        self.recordProgress.setMax(self.maxDuration);
        self.previewView = self.findViewById(R.id.preview);
        self.focusIndicator = self.findViewById(R.id.focus_indicator);
        self.idleImage = self.findViewById(R.id.idle_img);
        self.videoView = self.findViewById(R.id.video_view);
        self.videoView.setLooping(true);
        self.deleteLayout = self.findViewById(R.id.video_del_layout);
        self.confirmLayout = self.findViewById(R.id.confirm);
        self.progressDialog = new CustomProgressDialog(self);
        self.recorder = new PLShortVideoRecorder();
        self.recorder.setRecordStateListener(self);
        self.recorder.setFocusListener(self);
        self.recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        self.recordButton.setOnClickListener(self::lambda$onCreate$0);

        PLCameraSetting cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID facingId = self.chooseCameraFacingId();
        cameraSetting.setCameraId(facingId);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        self.videoEncodeSetting = new PLVideoEncodeSetting(self);
        self.videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        self.videoEncodeSetting.setEncodingBitrate(2048 * 1000);
        self.videoEncodeSetting.setHWCodecEnabled(true);
        self.videoEncodeSetting.setConstFrameRateEnabled(true);
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);
        PLRecordSetting recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(self.maxDuration);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.VIDEO_STORAGE_DIR + "zr_video" + System.currentTimeMillis() + ".mp4");
        self.recorder.prepare(self.previewView, cameraSetting, microphoneSetting, self.videoEncodeSetting, audioEncodeSetting, null, recordSetting);
        self.recorder.setRecordSpeed(self.recordSpeed);

        self.gestureDetector = new GestureDetector(self, new ClickVideoRecordActivity$1(self));
        self.previewView.setOnTouchListener(new ClickVideoRecordActivity$2(self));
        self.orientationListener = new ClickVideoRecordActivity$3(self, self, SensorManager.SENSOR_DELAY_NORMAL);
        if (self.orientationListener.canDetectOrientation()) {
            self.orientationListener.enable();
        }
        self.recorder.switchCamera(facingId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{savedInstanceState});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure3(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The record button: the first tap starts a section, the next one stops it. */
    static void _lambda$onCreate$0_aroundBody62(ClickVideoRecordActivity self, View view, JoinPoint joinPoint) {
        if (self.recordPressed) {
            self.finishVideo();
            return;
        }
        self.recordPressed = true;
        if (!self.recording && self.recorder.beginSection()) {
            self.recording = true;
            self.sectionStartTime = System.currentTimeMillis();
            self.recordProgress.setProgress(0);
            self.updateRecordingBtns(true);
        } else {
            self.recordPressed = false;
            ToastUtils.s(self, "无法开始视频段录制");
        }
    }

    private void lambda$onCreate$0(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{view});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnCreateLambdaClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Ends the running section; it is saved when the recorder reports it (onSectionIncreased). */
    static void finishVideo_aroundBody4(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        if (self.recording) {
            self.recording = false;
            long sectionDuration = System.currentTimeMillis() - self.sectionStartTime;
            self.sectionDurations.push((self.sectionDurations.isEmpty() ? 0 : self.sectionDurations.peek()) + sectionDuration);
            self.recorder.endSection();
            self.updateRecordingBtns(false);
            self.toShort();
            self.recordPressed = false;
        }
    }

    private void finishVideo() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$FinishVideoClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Rotation (0, 90, 180, 270) written into the video for the device orientation in degrees. */
    static int getScreenRotation_aroundBody6(ClickVideoRecordActivity self, int orientation, JoinPoint joinPoint) {
        boolean isPortrait = self.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int rotation = 0;
        if (orientation < 315 && orientation >= 45) {
            if (orientation < 135) {
                rotation = isPortrait ? 90 : 180;
            } else if (orientation < 225) {
                rotation = isPortrait ? 180 : 270;
            } else if (isPortrait) {
                rotation = 270;
            }
        } else if (!isPortrait) {
            rotation = 90;
        }
        return rotation;
    }

    private int getScreenRotation(int orientation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{Conversions.intObject(orientation)});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$GetScreenRotationClosure(new Object[]{this, Conversions.intObject(orientation), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Recording shows the progress ring; idle shows the idle picture and hides the playback. */
    static void updateRecordingBtns_aroundBody8(ClickVideoRecordActivity self, boolean recording, JoinPoint joinPoint) {
        self.videoView.pause();
        self.deleteLayout.setVisibility(View.GONE);
        self.confirmLayout.setVisibility(View.GONE);
        self.recordButton.setVisibility(View.VISIBLE);
        self.videoView.setVisibility(View.INVISIBLE);
        if (recording) {
            self.idleImage.setVisibility(View.GONE);
            self.recordProgress.setVisibility(View.VISIBLE);
        } else {
            self.idleImage.setVisibility(View.VISIBLE);
            self.recordProgress.setVisibility(View.GONE);
            self.recordProgress.setProgress(0);
        }
    }

    private void updateRecordingBtns(boolean recording) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{Conversions.booleanObject(recording)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$UpdateRecordingBtnsClosure(new Object[]{this, Conversions.booleanObject(recording), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onResume_aroundBody10(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        self.recorder.resume();
        self.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    static void onPause_aroundBody12(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        self.recorder.pause();
        self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnPause() {
        super.onPause();
    }

    static void onDestroy_aroundBody14(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnDestroy();
        self.recorder.destroy();
        self.videoView.stopPlayback();
        self.orientationListener.disable();
    }

    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static void onClickFinish_aroundBody16(ClickVideoRecordActivity self, View view, JoinPoint joinPoint) {
        self.finish();
    }

    public void onClickFinish(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{view});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure17(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onReady_aroundBody18(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$4(self));
    }

    public void onReady() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure19(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onError_aroundBody20(ClickVideoRecordActivity self, int errorCode, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$5(self, errorCode));
    }

    public void onError(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.intObject(errorCode)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure21(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onDurationTooShort_aroundBody22(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.toShort();
    }

    public void onDurationTooShort() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Tells the user, on the main thread, when the section was too short to keep. */
    static void toShort_aroundBody24(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(self::lambda$toShort$1);
    }

    private void toShort() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _lambda$toShort$1_aroundBody60(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        if (self.recordDuration < MIN_DURATION) {
            Toast.makeText(self, "录制时间过短", Toast.LENGTH_SHORT).show();
        }
    }

    private void lambda$toShort$1() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$ToShortLambdaClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecordStarted_aroundBody26(ClickVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onRecordStarted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure27(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSectionRecording_aroundBody28(ClickVideoRecordActivity self, long totalTime, long time, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$6(self, time));
    }

    public void onSectionRecording(long totalTime, long time, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(time), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure29(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(time), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecordStopped_aroundBody30(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$7(self));
    }

    public void onRecordStopped() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure31(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** A finished section is saved, unless it is too short. */
    static void onSectionIncreased_aroundBody32(ClickVideoRecordActivity self, long totalTime, long incTime, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(self::lambda$onSectionIncreased$2);
    }

    public void onSectionIncreased(long totalTime, long incTime, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(incTime), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure33(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(incTime), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _lambda$onSectionIncreased$2_aroundBody58(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        if (self.recordDuration < MIN_DURATION) {
            self.recorder.deleteLastSection();
        } else {
            self.progressDialog.show();
            self.recorder.concatSections(self);
        }
    }

    private void lambda$onSectionIncreased$2() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnSectionIncreasedLambdaClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** A manual focus shows the indicator where the user tapped. */
    static void onManualFocusStart_aroundBody48(ClickVideoRecordActivity self, boolean result, JoinPoint joinPoint) {
        if (result) {
            self.focusIndicator.setX(self.focusLeft);
            self.focusIndicator.setY(self.focusTop);
            self.focusIndicator.setVisibility(View.VISIBLE);
        } else {
            self.focusIndicator.setVisibility(View.GONE);
        }
    }

    public void onManualFocusStart(boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this, new Object[]{Conversions.booleanObject(result)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnManualFocusStartClosure(new Object[]{this, Conversions.booleanObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onManualFocusStop_aroundBody50(ClickVideoRecordActivity self, boolean result, JoinPoint joinPoint) {
        self.focusIndicator.setVisibility(View.GONE);
    }

    public void onManualFocusStop(boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, new Object[]{Conversions.booleanObject(result)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnManualFocusStopClosure(new Object[]{this, Conversions.booleanObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onManualFocusCancel_aroundBody52(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.focusIndicator.setVisibility(View.GONE);
    }

    public void onManualFocusCancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnManualFocusCancelClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onAutoFocusStart_aroundBody54(ClickVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onAutoFocusStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnAutoFocusStartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onAutoFocusStop_aroundBody56(ClickVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onAutoFocusStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$OnAutoFocusStopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSectionDecreased_aroundBody34(ClickVideoRecordActivity self, long totalTime, long decTime, int sectionCount, JoinPoint joinPoint) {
        if (!self.sectionDurations.isEmpty()) {
            self.sectionDurations.pop();
        }
    }

    public void onSectionDecreased(long totalTime, long decTime, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(decTime), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure35(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(decTime), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecordCompleted_aroundBody36(ClickVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onRecordCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure37(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onProgressUpdate_aroundBody38(ClickVideoRecordActivity self, float percentage, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$8(self, percentage));
    }

    public void onProgressUpdate(float percentage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this, new Object[]{Conversions.floatObject(percentage)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure39(new Object[]{this, Conversions.floatObject(percentage), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSaveVideoFailed_aroundBody40(ClickVideoRecordActivity self, int errorCode, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$9(self, errorCode));
    }

    public void onSaveVideoFailed(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this, new Object[]{Conversions.intObject(errorCode)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure41(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSaveVideoCanceled_aroundBody42(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        self.progressDialog.dismiss();
    }

    public void onSaveVideoCanceled() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this);
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure43(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSaveVideoSuccess_aroundBody44(ClickVideoRecordActivity self, String filePath, JoinPoint joinPoint) {
        self.runOnUiThread(new ClickVideoRecordActivity$10(self, filePath));
    }

    public void onSaveVideoSuccess(String filePath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, new Object[]{filePath});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure45(new Object[]{this, filePath, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** The back camera when there is one, else the front one, else any other. */
    static PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId_aroundBody46(ClickVideoRecordActivity self, JoinPoint joinPoint) {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
    }

    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
            return (PLCameraSetting.CAMERA_FACING_ID) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure47(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$002_aroundBody64(ClickVideoRecordActivity x0, int value, JoinPoint joinPoint) {
        return x0.focusLeft = value;
    }

    static int access$002(ClickVideoRecordActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, null, null, new Object[]{x0, Conversions.intObject(value)});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access002Closure(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static View _access$100_aroundBody66(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.focusIndicator;
    }

    static View access$100(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, null, null, new Object[]{x0});
            return (View) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access100Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$202_aroundBody68(ClickVideoRecordActivity x0, int value, JoinPoint joinPoint) {
        return x0.focusTop = value;
    }

    static int access$202(ClickVideoRecordActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, new Object[]{x0, Conversions.intObject(value)});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access202Closure(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static PLShortVideoRecorder _access$300_aroundBody70(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recorder;
    }

    static PLShortVideoRecorder access$300(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, new Object[]{x0});
            return (PLShortVideoRecorder) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access300Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static GestureDetector _access$400_aroundBody72(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.gestureDetector;
    }

    static GestureDetector access$400(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, null, null, new Object[]{x0});
            return (GestureDetector) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access400Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$500_aroundBody74(ClickVideoRecordActivity x0, int orientation, JoinPoint joinPoint) {
        return x0.getScreenRotation(orientation);
    }

    static int access$500(ClickVideoRecordActivity x0, int orientation) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, null, null, new Object[]{x0, Conversions.intObject(orientation)});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access500Closure(new Object[]{x0, Conversions.intObject(orientation), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static boolean _access$600_aroundBody76(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recording;
    }

    static boolean access$600(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, new Object[]{x0});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access600Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static PLVideoEncodeSetting _access$700_aroundBody78(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.videoEncodeSetting;
    }

    static PLVideoEncodeSetting access$700(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, null, null, new Object[]{x0});
            return (PLVideoEncodeSetting) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access700Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$800_aroundBody82(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recordDuration;
    }

    static int access$800(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access800Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$802_aroundBody80(ClickVideoRecordActivity x0, int value, JoinPoint joinPoint) {
        return x0.recordDuration = value;
    }

    static int access$802(ClickVideoRecordActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, null, null, new Object[]{x0, Conversions.intObject(value)});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access802Closure(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static SimpleRoundProgress _access$900_aroundBody84(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recordProgress;
    }

    static SimpleRoundProgress access$900(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, null, null, new Object[]{x0});
            return (SimpleRoundProgress) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access900Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static int _access$1000_aroundBody86(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.maxDuration;
    }

    static int access$1000(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, null, null, new Object[]{x0});
            return Conversions.intValue(TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1000Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$1100_aroundBody88(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        x0.finishVideo();
    }

    static void access$1100(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, null, null, new Object[]{x0});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1100Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static CustomProgressDialog _access$1200_aroundBody90(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.progressDialog;
    }

    static CustomProgressDialog access$1200(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, null, null, new Object[]{x0});
            return (CustomProgressDialog) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1200Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static ImageView _access$1300_aroundBody92(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.idleImage;
    }

    static ImageView access$1300(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, null, null, new Object[]{x0});
            return (ImageView) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1300Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static ImageView _access$1400_aroundBody94(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recordButton;
    }

    static ImageView access$1400(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, null, null, new Object[]{x0});
            return (ImageView) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1400Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static PLVideoTextureView _access$1500_aroundBody96(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.videoView;
    }

    static PLVideoTextureView access$1500(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, null, null, new Object[]{x0});
            return (PLVideoTextureView) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1500Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static LinearLayout _access$1600_aroundBody98(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.confirmLayout;
    }

    static LinearLayout access$1600(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, null, null, new Object[]{x0});
            return (LinearLayout) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$Access1600Closure(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static LinearLayout _access$1700_aroundBody100(ClickVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.deleteLayout;
    }

    static LinearLayout access$1700(ClickVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, null, null, new Object[]{x0});
            return (LinearLayout) TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure101(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void _access$1800_aroundBody102(ClickVideoRecordActivity x0, boolean recording, JoinPoint joinPoint) {
        x0.updateRecordingBtns(recording);
    }

    static void access$1800(ClickVideoRecordActivity x0, boolean recording) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_51, null, null, new Object[]{x0, Conversions.booleanObject(recording)});
            TraceAspect.aspectOf().around(new ClickVideoRecordActivity$AjcClosure103(new Object[]{x0, Conversions.booleanObject(recording), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
