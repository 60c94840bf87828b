package com.zaldevex.shortvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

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
import com.zaldevex.shortvideo.utils.Config;
import com.zaldevex.shortvideo.utils.ToastUtils;
import com.zaldevex.shortvideo.view.CustomProgressDialog;
import com.zaldevex.shortvideo.view.SectionProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Records a video in sections: each tap on the record button starts or ends a section, the
 * section bar marks them, the last one can be deleted, and "拼接" joins them and opens the edit
 * screen (VideoRecordActivity$14). A tap on the preview focuses there; the exposure bar and the
 * flash button show when the camera supports them. Its methods run their bodies through
 * TraceAspect's around advice (VideoRecordActivity$AjcClosureN).
 */
public class VideoRecordActivity extends Activity implements PLRecordStateListener, PLVideoSaveListener, PLFocusListener {
    private static final String TAG = "VideoRecordActivity";
    /** The longest video, all sections together (ms). */
    private static final long MAX_RECORD_DURATION = 60 * 1000;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoRecordActivity.java", VideoRecordActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.zaldevex.shortvideo.VideoRecordActivity", "android.content.Context", "context", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.shortvideo.VideoRecordActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRecordingBtns", "com.zaldevex.shortvideo.VideoRecordActivity", "boolean", "recording", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickDelete", "com.zaldevex.shortvideo.VideoRecordActivity", "android.view.View", "view", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickConcat", "com.zaldevex.shortvideo.VideoRecordActivity", "android.view.View", "view", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickRecord", "com.zaldevex.shortvideo.VideoRecordActivity", "android.view.View", "view", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickSwitchFlash", "com.zaldevex.shortvideo.VideoRecordActivity", "android.view.View", "view", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFinish", "com.zaldevex.shortvideo.VideoRecordActivity", "android.view.View", "view", "", "void"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.shortvideo.VideoRecordActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReady", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.zaldevex.shortvideo.VideoRecordActivity", "int", "code", "", "void"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDurationTooShort", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStarted", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionRecording", "com.zaldevex.shortvideo.VideoRecordActivity", "long:long:int", "sectionDurationMs:videoDurationMs:sectionCount", "", "void"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordStopped", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionIncreased", "com.zaldevex.shortvideo.VideoRecordActivity", "long:long:int", "incDuration:totalDuration:sectionCount", "", "void"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSectionDecreased", "com.zaldevex.shortvideo.VideoRecordActivity", "long:long:int", "decDuration:totalDuration:sectionCount", "", "void"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecordCompleted", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onProgressUpdate", "com.zaldevex.shortvideo.VideoRecordActivity", "float", "percentage", "", "void"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoFailed", "com.zaldevex.shortvideo.VideoRecordActivity", "int", "errorCode", "", "void"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoCanceled", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveVideoSuccess", "com.zaldevex.shortvideo.VideoRecordActivity", "java.lang.String", "filePath", "", "void"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshSeekBar", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onSectionCountChanged", "com.zaldevex.shortvideo.VideoRecordActivity", "int:long", "count:totalTime", "", "void"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "chooseCameraFacingId", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "com.qiniu.pili.droid.shortvideo.PLCameraSetting$CAMERA_FACING_ID"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showChooseDialog", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusStart", "com.zaldevex.shortvideo.VideoRecordActivity", "boolean", "result", "", "void"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusStop", "com.zaldevex.shortvideo.VideoRecordActivity", "boolean", "result", "", "void"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onManualFocusCancel", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutoFocusStart", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAutoFocusStop", "com.zaldevex.shortvideo.VideoRecordActivity", "", "", "", "void"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:int", "x0:value", "", "int"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.view.View"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$302", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:int", "x0:value", "", "int"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.view.GestureDetector"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.view.View"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$602", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:boolean", "x0:value", "", "boolean"), 80);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "boolean"), 82);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "void"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$802", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:long", "x0:value", "", "long"), 86);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.widget.TextView"), 88);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:boolean", "x0:recording", "", "void"), 90);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "com.zaldevex.shortvideo.view.CustomProgressDialog"), 92);
        ajc$tjp_47 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "boolean"), 94);
        ajc$tjp_48 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1300", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.view.View"), 96);
        ajc$tjp_49 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity", "x0", "", "android.view.View"), 98);
        ajc$tjp_50 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1202", "com.zaldevex.shortvideo.VideoRecordActivity", "com.zaldevex.shortvideo.VideoRecordActivity:boolean", "x0:value", "", "boolean"), 100);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private PLShortVideoRecorder mShortVideoRecorder;
    private SectionProgressBar mSectionProgressBar;
    private CustomProgressDialog mProcessingDialog;
    private GestureDetector mGestureDetector;
    private View mFocusIndicator;
    private View mRecordBtn;
    private View mDeleteBtn;
    private View mConcatBtn;
    private View mSwitchFlashBtn;
    private TextView mRecordTimeText;
    private SeekBar mAdjustBrightnessSeekBar;
    private int mFocusIndicatorX;
    private int mFocusIndicatorY;
    private boolean mFlashEnabled;
    private boolean mRecording;
    private boolean mIsEditVideo;
    private long mRecordTime;

    static final void start_aroundBody0(Context context, JoinPoint joinPoint) {
        Intent intent = new Intent(context, VideoRecordActivity.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, context);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure1(new Object[]{context, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onCreate_aroundBody2(VideoRecordActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.superOnCreate(savedInstanceState);
        self.requestWindowFeature(Window.FEATURE_NO_TITLE);
        self.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        self.setContentView(R.layout.activity_video_record);
        GLSurfaceView preview = (GLSurfaceView) self.findViewById(R.id.video_record_preview);
        self.mFocusIndicator = self.findViewById(R.id.video_record_focus_indicator);
        self.mSectionProgressBar = (SectionProgressBar) self.findViewById(R.id.video_record_progressbar);
        self.mRecordTimeText = (TextView) self.findViewById(R.id.video_record_time);
        self.mSwitchFlashBtn = self.findViewById(R.id.video_record_switch_flash);
        self.mAdjustBrightnessSeekBar = (SeekBar) self.findViewById(R.id.video_record_exposure);
        self.mRecordBtn = self.findViewById(R.id.video_record_btn);
        self.mDeleteBtn = self.findViewById(R.id.video_record_delete);
        self.mConcatBtn = self.findViewById(R.id.video_record_concat);
        self.mRecordBtn.setOnClickListener(self::onClickRecord);
        self.mDeleteBtn.setOnClickListener(self::onClickDelete);
        self.mConcatBtn.setOnClickListener(self::onClickConcat);
        self.mSwitchFlashBtn.setOnClickListener(self::onClickSwitchFlash);
        self.findViewById(R.id.video_record_close).setOnClickListener(self::onClickFinish);

        self.mProcessingDialog = new CustomProgressDialog(self);
        self.mProcessingDialog.setOnCancelListener(new VideoRecordActivity$1(self));

        self.mShortVideoRecorder = new PLShortVideoRecorder();
        self.mShortVideoRecorder.setRecordStateListener(self);
        self.mShortVideoRecorder.setFocusListener(self);
        PLCameraSetting cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID facingId = self.chooseCameraFacingId();
        cameraSetting.setCameraId(facingId);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(self);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        videoEncodeSetting.setEncodingBitrate(2048 * 1000);
        videoEncodeSetting.setHWCodecEnabled(true);
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);
        PLRecordSetting recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(MAX_RECORD_DURATION);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.VIDEO_STORAGE_DIR + "zr_record" + System.currentTimeMillis() + ".mp4");
        self.mShortVideoRecorder.prepare(preview, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);
        self.mSectionProgressBar.setTotalTime(self, MAX_RECORD_DURATION);

        // A tap on the preview focuses there (VideoRecordActivity$2 through $3).
        self.mGestureDetector = new GestureDetector(self, new VideoRecordActivity$2(self));
        preview.setOnTouchListener(new VideoRecordActivity$3(self));
        self.onSectionCountChanged(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure3(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updateRecordingBtns_aroundBody4(VideoRecordActivity self, boolean recording, JoinPoint joinPoint) {
        // While a section records, the other buttons are off.
        self.mSwitchFlashBtn.setEnabled(!recording);
        self.mDeleteBtn.setEnabled(!recording);
        self.mConcatBtn.setEnabled(!recording);
        self.mRecordBtn.setActivated(recording);
    }

    private void updateRecordingBtns(boolean recording) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(recording));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure5(new Object[]{this, Conversions.booleanObject(recording), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickDelete_aroundBody6(VideoRecordActivity self, View view, JoinPoint joinPoint) {
        new AlertDialog.Builder(self)
                .setMessage(R.string.video_record_delete_confirm)
                .setPositiveButton(R.string.str_zrplayer_confirm, new VideoRecordActivity$4(self))
                .setNegativeButton(R.string.str_zrplayer_cancel, new VideoRecordActivity$5(self))
                .show();
    }

    public void onClickDelete(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, view);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure7(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onResume_aroundBody8(VideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        self.mShortVideoRecorder.resume();
        self.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onPause_aroundBody10(VideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        // A section being recorded ends with the pause.
        if (self.mRecording) {
            self.mShortVideoRecorder.endSection();
            self.mRecording = false;
            self.mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
        }
        self.updateRecordingBtns(false);
        self.mShortVideoRecorder.pause();
        self.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onDestroy_aroundBody12(VideoRecordActivity self, JoinPoint joinPoint) {
        self.superOnDestroy();
        self.mShortVideoRecorder.destroy();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickConcat_aroundBody14(VideoRecordActivity self, View view, JoinPoint joinPoint) {
        self.showChooseDialog();
    }

    public void onClickConcat(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, view);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure15(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickRecord_aroundBody16(VideoRecordActivity self, View view, JoinPoint joinPoint) {
        // Each tap starts or ends a section.
        if (self.mRecording) {
            self.mShortVideoRecorder.endSection();
            self.mRecording = false;
            self.mSectionProgressBar.setCurrentState(SectionProgressBar.State.PAUSE);
            self.updateRecordingBtns(false);
        } else if (self.mShortVideoRecorder.beginSection()) {
            self.mRecording = true;
            self.mSectionProgressBar.setCurrentState(SectionProgressBar.State.START);
            self.updateRecordingBtns(true);
        } else {
            ToastUtils.s(self, "无法开始视频段录制");
        }
    }

    public void onClickRecord(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, view);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure17(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickSwitchFlash_aroundBody18(VideoRecordActivity self, View view, JoinPoint joinPoint) {
        self.mFlashEnabled = !self.mFlashEnabled;
        self.mShortVideoRecorder.setFlashEnabled(self.mFlashEnabled);
        self.mSwitchFlashBtn.setActivated(self.mFlashEnabled);
    }

    public void onClickSwitchFlash(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, view);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure19(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickFinish_aroundBody20(VideoRecordActivity self, View view, JoinPoint joinPoint) {
        self.finish();
    }

    public void onClickFinish(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, view);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure21(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onActivityResult_aroundBody22(VideoRecordActivity self, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        self.superOnActivityResult(requestCode, resultCode, data);
        // A result from a screen started here goes back to this screen's caller.
        if (resultCode == Activity.RESULT_OK) {
            self.setResult(Activity.RESULT_OK, data);
            self.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure23(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onReady_aroundBody24(VideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$6(self));
    }

    @Override
    public void onReady() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onError_aroundBody26(VideoRecordActivity self, int code, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$7(self, code));
    }

    @Override
    public void onError(int code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.intObject(code));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure27(new Object[]{this, Conversions.intObject(code), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onDurationTooShort_aroundBody28(VideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$8(self));
    }

    @Override
    public void onDurationTooShort() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure29(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onRecordStarted_aroundBody30(VideoRecordActivity self, JoinPoint joinPoint) {
        Log.i(TAG, "record start time: " + System.currentTimeMillis());
    }

    @Override
    public void onRecordStarted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure31(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSectionRecording_aroundBody32(VideoRecordActivity self, long sectionDurationMs, long videoDurationMs, int sectionCount, JoinPoint joinPoint) {
        // The label shows the whole video's length so far.
        self.runOnUiThread(new VideoRecordActivity$9(self, videoDurationMs));
    }

    @Override
    public void onSectionRecording(long sectionDurationMs, long videoDurationMs, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, new Object[]{Conversions.longObject(sectionDurationMs), Conversions.longObject(videoDurationMs), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure33(new Object[]{this, Conversions.longObject(sectionDurationMs), Conversions.longObject(videoDurationMs), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onRecordStopped_aroundBody34(VideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$10(self));
    }

    @Override
    public void onRecordStopped() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure35(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSectionIncreased_aroundBody36(VideoRecordActivity self, long incDuration, long totalDuration, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(() -> self.mSectionProgressBar.addBreakPointTime(totalDuration));
        self.onSectionCountChanged(sectionCount, totalDuration);
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this, new Object[]{Conversions.longObject(incDuration), Conversions.longObject(totalDuration), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure37(new Object[]{this, Conversions.longObject(incDuration), Conversions.longObject(totalDuration), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSectionDecreased_aroundBody38(VideoRecordActivity self, long decDuration, long totalDuration, int sectionCount, JoinPoint joinPoint) {
        self.runOnUiThread(() -> self.mSectionProgressBar.removeLastBreakPoint());
        self.runOnUiThread(new VideoRecordActivity$11(self, totalDuration, decDuration));
        self.onSectionCountChanged(sectionCount, totalDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, new Object[]{Conversions.longObject(decDuration), Conversions.longObject(totalDuration), Conversions.intObject(sectionCount)});
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure39(new Object[]{this, Conversions.longObject(decDuration), Conversions.longObject(totalDuration), Conversions.intObject(sectionCount), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onRecordCompleted_aroundBody40(VideoRecordActivity self, JoinPoint joinPoint) {
        self.runOnUiThread(() -> ToastUtils.s(self, "已达到拍摄总时长"));
    }

    @Override
    public void onRecordCompleted() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure41(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onProgressUpdate_aroundBody42(VideoRecordActivity self, float percentage, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$12(self, percentage));
    }

    @Override
    public void onProgressUpdate(float percentage) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, Conversions.floatObject(percentage));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure43(new Object[]{this, Conversions.floatObject(percentage), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSaveVideoFailed_aroundBody44(VideoRecordActivity self, int errorCode, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$13(self, errorCode));
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, Conversions.intObject(errorCode));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure45(new Object[]{this, Conversions.intObject(errorCode), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSaveVideoCanceled_aroundBody46(VideoRecordActivity self, JoinPoint joinPoint) {
        self.mProcessingDialog.dismiss();
    }

    @Override
    public void onSaveVideoCanceled() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure47(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSaveVideoSuccess_aroundBody48(VideoRecordActivity self, String filePath, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$14(self, filePath));
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, filePath);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure49(new Object[]{this, filePath, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void refreshSeekBar_aroundBody50(VideoRecordActivity self, JoinPoint joinPoint) {
        // The exposure bar runs from min to max compensation; it shows only when the camera has a range.
        final int max = self.mShortVideoRecorder.getMaxExposureCompensation();
        final int min = self.mShortVideoRecorder.getMinExposureCompensation();
        boolean brightnessAdjustAvailable = (max != 0 || min != 0);
        if (brightnessAdjustAvailable) {
            self.mAdjustBrightnessSeekBar.setMax(max + Math.abs(min));
            self.mAdjustBrightnessSeekBar.setProgress(Math.abs(min));
            self.mAdjustBrightnessSeekBar.setOnSeekBarChangeListener(new VideoRecordActivity$15(self, min, max));
        }
        self.mAdjustBrightnessSeekBar.setVisibility(brightnessAdjustAvailable ? View.VISIBLE : View.GONE);
    }

    private void refreshSeekBar() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure51(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onSectionCountChanged_aroundBody52(VideoRecordActivity self, int count, long totalTime, JoinPoint joinPoint) {
        self.runOnUiThread(new VideoRecordActivity$16(self, count, totalTime));
    }

    private void onSectionCountChanged(int count, long totalTime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(count), Conversions.longObject(totalTime));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure53(new Object[]{this, Conversions.intObject(count), Conversions.longObject(totalTime), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId_aroundBody54(VideoRecordActivity self, JoinPoint joinPoint) {
        // The back camera when there is one, else the front one, else any other.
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
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, this, this);
            return (PLCameraSetting.CAMERA_FACING_ID) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure55(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void showChooseDialog_aroundBody56(VideoRecordActivity self, JoinPoint joinPoint) {
        // Joining the sections opens the edit screen (VideoRecordActivity$17); cancel keeps recording.
        Dialog dialog = new Dialog(self);
        dialog.setContentView(R.layout.dialog_video_record_choose);
        dialog.findViewById(R.id.video_record_choose_edit).setOnClickListener(new VideoRecordActivity$17(self, dialog));
        dialog.findViewById(R.id.video_record_choose_cancel).setOnClickListener(new VideoRecordActivity$18(self, dialog));
        dialog.show();
    }

    private void showChooseDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure57(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onManualFocusStart_aroundBody58(VideoRecordActivity self, boolean result, JoinPoint joinPoint) {
        // A manual focus shows the indicator where the user tapped.
        if (result) {
            self.mFocusIndicator.setX(self.mFocusIndicatorX);
            self.mFocusIndicator.setY(self.mFocusIndicatorY);
            self.mFocusIndicator.setVisibility(View.VISIBLE);
        } else {
            self.mFocusIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    public void onManualFocusStart(boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, this, this, Conversions.booleanObject(result));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure59(new Object[]{this, Conversions.booleanObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onManualFocusStop_aroundBody60(VideoRecordActivity self, boolean result, JoinPoint joinPoint) {
        self.mFocusIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onManualFocusStop(boolean result) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, this, this, Conversions.booleanObject(result));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure61(new Object[]{this, Conversions.booleanObject(result), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onManualFocusCancel_aroundBody62(VideoRecordActivity self, JoinPoint joinPoint) {
        self.mFocusIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onManualFocusCancel() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure63(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onAutoFocusStart_aroundBody64(VideoRecordActivity self, JoinPoint joinPoint) {
        Log.i(TAG, "auto focus start");
    }

    @Override
    public void onAutoFocusStart() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure65(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onAutoFocusStop_aroundBody66(VideoRecordActivity self, JoinPoint joinPoint) {
        Log.i(TAG, "auto focus stop");
    }

    @Override
    public void onAutoFocusStop() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, this, this);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure67(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final PLShortVideoRecorder _access$000_aroundBody68(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mShortVideoRecorder;
    }

    static PLShortVideoRecorder access$000(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, x0);
            return (PLShortVideoRecorder) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure69(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$102_aroundBody70(VideoRecordActivity x0, int value, JoinPoint joinPoint) {
        x0.mFocusIndicatorX = value;
        return value;
    }

    static int access$102(VideoRecordActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, x0, Conversions.intObject(value));
            return Conversions.intValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure71(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$200_aroundBody72(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mFocusIndicator;
    }

    static View access$200(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure73(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final int _access$302_aroundBody74(VideoRecordActivity x0, int value, JoinPoint joinPoint) {
        x0.mFocusIndicatorY = value;
        return value;
    }

    static int access$302(VideoRecordActivity x0, int value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, null, null, x0, Conversions.intObject(value));
            return Conversions.intValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure75(new Object[]{x0, Conversions.intObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final GestureDetector _access$400_aroundBody76(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mGestureDetector;
    }

    static GestureDetector access$400(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, x0);
            return (GestureDetector) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure77(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$500_aroundBody78(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mSwitchFlashBtn;
    }

    static View access$500(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure79(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$602_aroundBody80(VideoRecordActivity x0, boolean value, JoinPoint joinPoint) {
        x0.mFlashEnabled = value;
        return value;
    }

    static boolean access$602(VideoRecordActivity x0, boolean value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, null, null, x0, Conversions.booleanObject(value));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure81(new Object[]{x0, Conversions.booleanObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$600_aroundBody82(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mFlashEnabled;
    }

    static boolean access$600(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure83(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$700_aroundBody84(VideoRecordActivity x0, JoinPoint joinPoint) {
        x0.refreshSeekBar();
    }

    static void access$700(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, null, null, x0);
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure85(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$802_aroundBody86(VideoRecordActivity x0, long value, JoinPoint joinPoint) {
        x0.mRecordTime = value;
        return value;
    }

    static long access$802(VideoRecordActivity x0, long value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, null, null, x0, Conversions.longObject(value));
            return Conversions.longValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure87(new Object[]{x0, Conversions.longObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final TextView _access$900_aroundBody88(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mRecordTimeText;
    }

    static TextView access$900(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, null, null, x0);
            return (TextView) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure89(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$1000_aroundBody90(VideoRecordActivity x0, boolean recording, JoinPoint joinPoint) {
        x0.updateRecordingBtns(recording);
    }

    static void access$1000(VideoRecordActivity x0, boolean recording) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, null, null, x0, Conversions.booleanObject(recording));
            TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure91(new Object[]{x0, Conversions.booleanObject(recording), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final CustomProgressDialog _access$1100_aroundBody92(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mProcessingDialog;
    }

    static CustomProgressDialog access$1100(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, null, null, x0);
            return (CustomProgressDialog) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure93(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1200_aroundBody94(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mIsEditVideo;
    }

    static boolean access$1200(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_47, null, null, x0);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure95(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$1300_aroundBody96(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mDeleteBtn;
    }

    static View access$1300(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_48, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure97(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final View _access$1400_aroundBody98(VideoRecordActivity x0, JoinPoint joinPoint) {
        return x0.mConcatBtn;
    }

    static View access$1400(VideoRecordActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_49, null, null, x0);
            return (View) TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure99(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1202_aroundBody100(VideoRecordActivity x0, boolean value, JoinPoint joinPoint) {
        x0.mIsEditVideo = value;
        return value;
    }

    static boolean access$1202(VideoRecordActivity x0, boolean value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_50, null, null, x0, Conversions.booleanObject(value));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoRecordActivity$AjcClosure101(new Object[]{x0, Conversions.booleanObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
