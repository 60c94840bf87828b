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
 * Records one video for a chat message while the record button is held: pressing starts a
 * section, releasing stops it (or it stops at the maximum duration); the section is then saved and played back, and
 * the user keeps it (the path goes back as "file_path_key") or deletes it and records again.
 */
public class ImVideoRecordActivity extends Activity implements PLFocusListener, PLRecordStateListener, PLVideoSaveListener {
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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImVideoRecordActivity.java", ImVideoRecordActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "startForResult", "com.zaldevex.shortvideo.ImVideoRecordActivity", "android.app.Activity:int", "activity:requestCode", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.shortvideo.ImVideoRecordActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 10);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 12);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 14);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFinish", "com.zaldevex.shortvideo.ImVideoRecordActivity", "android.view.View", "view", "", "void"), 16);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReady", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 18);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.shortvideo.ImVideoRecordActivity", "int", "errorCode", "", "void"), 20);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDurationTooShort", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 22);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "toShort", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 24);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStarted", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 26);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionRecording", "com.zaldevex.shortvideo.ImVideoRecordActivity", "long:long:int", "totalTime:time:sectionCount", "", "void"), 28);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStopped", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 30);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionIncreased", "com.zaldevex.shortvideo.ImVideoRecordActivity", "long:long:int", "totalTime:incTime:sectionCount", "", "void"), 32);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionDecreased", "com.zaldevex.shortvideo.ImVideoRecordActivity", "long:long:int", "totalTime:decTime:sectionCount", "", "void"), 34);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordCompleted", "com.zaldevex.shortvideo.ImVideoRecordActivity", "", "", "", "void"), 36);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressUpdate", "com.zaldevex.shortvideo.ImVideoRecordActivity", "float", "percentage", "", "void"), 38);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.shortvideo.ImVideoRecordActivity", "com.zaldevex.shortvideo.ImVideoRecordActivity", "x0", "", "android.widget.ImageView"), 100);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.shortvideo.ImVideoRecordActivity", "com.zaldevex.shortvideo.ImVideoRecordActivity", "x0", "", "android.widget.ImageView"), 102);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.shortvideo.ImVideoRecordActivity", "com.zaldevex.shortvideo.ImVideoRecordActivity", "x0", "", "com.pili.pldroid.player.widget.PLVideoTextureView"), 104);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1900", "com.zaldevex.shortvideo.ImVideoRecordActivity", "com.zaldevex.shortvideo.ImVideoRecordActivity", "x0", "", "android.widget.LinearLayout"), 106);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$2000", "com.zaldevex.shortvideo.ImVideoRecordActivity", "com.zaldevex.shortvideo.ImVideoRecordActivity", "x0", "", "android.widget.LinearLayout"), 108);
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
    /** When the record button was last pressed; presses within a second of it are ignored. */
    private long lastClickTime;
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
        activity.startActivityForResult(new Intent(activity, ImVideoRecordActivity.class), requestCode);
    }

    public static void startForResult(Activity activity, int requestCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, new Object[]{activity, Conversions.intObject(requestCode)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure1(new Object[]{activity, Conversions.intObject(requestCode), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onCreate_aroundBody2(ImVideoRecordActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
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
        self.recordButton.setOnTouchListener(new ImVideoRecordActivity$1(self));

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

        self.gestureDetector = new GestureDetector(self, new ImVideoRecordActivity$2(self));
        self.previewView.setOnTouchListener(new ImVideoRecordActivity$3(self));
        self.orientationListener = new ImVideoRecordActivity$4(self, self, SensorManager.SENSOR_DELAY_NORMAL);
        if (self.orientationListener.canDetectOrientation()) {
            self.orientationListener.enable();
        }
        self.recorder.switchCamera(facingId);
    }

    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{savedInstanceState});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure3(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Ends the running section; it is saved when the recorder reports it (onSectionIncreased). */
    private void finishVideo() {
        if (recording) {
            recording = false;
            long sectionDuration = System.currentTimeMillis() - sectionStartTime;
            sectionDurations.push((sectionDurations.isEmpty() ? 0 : sectionDurations.peek()) + sectionDuration);
            recorder.endSection();
            updateRecordingBtns(false);
            toShort();
            recordPressed = false;
        }
    }

    /** Rotation (0, 90, 180, 270) written into the video for the device orientation in degrees. */
    private int getScreenRotation(int orientation) {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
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

    /** Recording shows the progress ring; idle shows the idle picture and hides the playback. */
    private void updateRecordingBtns(boolean recording) {
        videoView.pause();
        deleteLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.GONE);
        recordButton.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        if (recording) {
            idleImage.setVisibility(View.GONE);
            recordProgress.setVisibility(View.VISIBLE);
        } else {
            idleImage.setVisibility(View.VISIBLE);
            recordProgress.setVisibility(View.GONE);
            recordProgress.setProgress(0);
        }
    }

    static void onResume_aroundBody10(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        self.recorder.resume();
        self.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnResume() {
        super.onResume();
    }

    static void onPause_aroundBody12(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        self.recorder.pause();
        self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnPause() {
        super.onPause();
    }

    static void onDestroy_aroundBody14(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnDestroy();
        self.recorder.destroy();
        self.videoView.stopPlayback();
        self.orientationListener.disable();
    }

    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static void onClickFinish_aroundBody16(ImVideoRecordActivity self, View view, JoinPoint joinPoint) {
        self.finish();
    }

    public void onClickFinish(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{view});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure17(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onReady_aroundBody18(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new ImVideoRecordActivity$5(self));
    }

    public void onReady() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure19(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onError_aroundBody20(ImVideoRecordActivity self, int errorCode, JoinPoint joinPoint) {
        self.runOnUiThread(new ImVideoRecordActivity$6(self, errorCode));
    }

    public void onError(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, new Object[]{Conversions.intObject(errorCode)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure21(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onDurationTooShort_aroundBody22(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.toShort();
    }

    public void onDurationTooShort() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** Tells the user, on the main thread, when the section was too short to keep. */
    static void toShort_aroundBody24(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(self::showTooShort);
    }

    private void toShort() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void showTooShort() {
        if (recordDuration < MIN_DURATION) {
            Toast.makeText(this, "录制时间过短", Toast.LENGTH_SHORT).show();
        }
    }

    static void onRecordStarted_aroundBody26(ImVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onRecordStarted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure27(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onSectionRecording_aroundBody28(ImVideoRecordActivity self, long totalTime, long time, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(new ImVideoRecordActivity$7(self, time));
    }

    public void onSectionRecording(long totalTime, long time, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(time), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure29(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(time), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecordStopped_aroundBody30(ImVideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new ImVideoRecordActivity$8(self));
    }

    public void onRecordStopped() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure31(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    /** A finished section is saved, unless it is too short. */
    static void onSectionIncreased_aroundBody32(ImVideoRecordActivity self, long totalTime, long incTime, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(self::concatOrDeleteSection);
    }

    public void onSectionIncreased(long totalTime, long incTime, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(incTime), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure33(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(incTime), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void concatOrDeleteSection() {
        if (recordDuration < MIN_DURATION) {
            recorder.deleteLastSection();
        } else {
            progressDialog.show();
            recorder.concatSections(this);
        }
    }

    /** A manual focus shows the indicator where the user tapped. */
    public void onManualFocusStart(boolean result) {
        if (result) {
            focusIndicator.setX(focusLeft);
            focusIndicator.setY(focusTop);
            focusIndicator.setVisibility(View.VISIBLE);
        } else {
            focusIndicator.setVisibility(View.GONE);
        }
    }

    public void onManualFocusStop(boolean result) {
        focusIndicator.setVisibility(View.GONE);
    }

    public void onManualFocusCancel() {
        focusIndicator.setVisibility(View.GONE);
    }

    public void onAutoFocusStart() {
    }

    public void onAutoFocusStop() {
    }

    static void onSectionDecreased_aroundBody34(ImVideoRecordActivity self, long totalTime, long decTime, int sectionCount, JoinPoint joinPoint) {
        if (!self.sectionDurations.isEmpty()) {
            self.sectionDurations.pop();
        }
    }

    public void onSectionDecreased(long totalTime, long decTime, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, new Object[]{Conversions.longObject(totalTime), Conversions.longObject(decTime), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure35(new Object[]{this, Conversions.longObject(totalTime), Conversions.longObject(decTime), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onRecordCompleted_aroundBody36(ImVideoRecordActivity self, JoinPoint joinPoint) {
    }

    public void onRecordCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure37(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static void onProgressUpdate_aroundBody38(ImVideoRecordActivity self, float percentage, JoinPoint joinPoint) {
        self.runOnUiThread(new ImVideoRecordActivity$9(self, percentage));
    }

    public void onProgressUpdate(float percentage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.floatObject(percentage)});
            TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure39(new Object[]{this, Conversions.floatObject(percentage), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    public void onSaveVideoFailed(int errorCode) {
        runOnUiThread(new ImVideoRecordActivity$10(this, errorCode));
    }

    public void onSaveVideoCanceled() {
        progressDialog.dismiss();
    }

    public void onSaveVideoSuccess(String filePath) {
        runOnUiThread(new ImVideoRecordActivity$11(this, filePath));
    }

    /** The back camera when there is one, else the front one, else any other. */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
    }

    static long access$000(ImVideoRecordActivity x0) {
        return x0.lastClickTime;
    }

    static long access$002(ImVideoRecordActivity x0, long value) {
        return x0.lastClickTime = value;
    }

    static boolean access$100(ImVideoRecordActivity x0) {
        return x0.recording;
    }

    static boolean access$102(ImVideoRecordActivity x0, boolean value) {
        return x0.recording = value;
    }

    static PLShortVideoRecorder access$200(ImVideoRecordActivity x0) {
        return x0.recorder;
    }

    static long access$302(ImVideoRecordActivity x0, long value) {
        return x0.sectionStartTime = value;
    }

    static SimpleRoundProgress access$400(ImVideoRecordActivity x0) {
        return x0.recordProgress;
    }

    static void access$500(ImVideoRecordActivity x0, boolean recording) {
        x0.updateRecordingBtns(recording);
    }

    static void access$600(ImVideoRecordActivity x0) {
        x0.finishVideo();
    }

    static int access$702(ImVideoRecordActivity x0, int value) {
        return x0.focusLeft = value;
    }

    static View access$800(ImVideoRecordActivity x0) {
        return x0.focusIndicator;
    }

    static int access$902(ImVideoRecordActivity x0, int value) {
        return x0.focusTop = value;
    }

    static GestureDetector access$1000(ImVideoRecordActivity x0) {
        return x0.gestureDetector;
    }

    static int access$1100(ImVideoRecordActivity x0, int orientation) {
        return x0.getScreenRotation(orientation);
    }

    static PLVideoEncodeSetting access$1200(ImVideoRecordActivity x0) {
        return x0.videoEncodeSetting;
    }

    static int access$1300(ImVideoRecordActivity x0) {
        return x0.recordDuration;
    }

    static int access$1302(ImVideoRecordActivity x0, int value) {
        return x0.recordDuration = value;
    }

    static int access$1400(ImVideoRecordActivity x0) {
        return x0.maxDuration;
    }

    static CustomProgressDialog access$1500(ImVideoRecordActivity x0) {
        return x0.progressDialog;
    }

    static ImageView _access$1600_aroundBody100(ImVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.idleImage;
    }

    static ImageView access$1600(ImVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, null, null, new Object[]{x0});
            return (ImageView) TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure101(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static ImageView _access$1700_aroundBody102(ImVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.recordButton;
    }

    static ImageView access$1700(ImVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, null, null, new Object[]{x0});
            return (ImageView) TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure103(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static PLVideoTextureView _access$1800_aroundBody104(ImVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.videoView;
    }

    static PLVideoTextureView access$1800(ImVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, null, null, new Object[]{x0});
            return (PLVideoTextureView) TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure105(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static LinearLayout _access$1900_aroundBody106(ImVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.confirmLayout;
    }

    static LinearLayout access$1900(ImVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, null, null, new Object[]{x0});
            return (LinearLayout) TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure107(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static LinearLayout _access$2000_aroundBody108(ImVideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.deleteLayout;
    }

    static LinearLayout access$2000(ImVideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, null, null, new Object[]{x0});
            return (LinearLayout) TraceAspect.aspectOf().around(new ImVideoRecordActivity$AjcClosure109(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }
}
