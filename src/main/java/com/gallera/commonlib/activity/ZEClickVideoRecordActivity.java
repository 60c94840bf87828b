/*
 * Records a short video in sections over a camera preview. A click on the record button begins a
 * recorder section, and a second click, or the video passing maxDuration, ends it. Ending a
 * section pushes cumulative duration and progress onto two stacks. The recorder's section
 * callbacks then either drop a result shorter than one second or concatenate the sections into a
 * file behind a progress dialog. On success the file loops in a player with confirm and delete
 * controls: confirm returns the path to the caller as the activity result, and delete removes the
 * file and the last section.
 */
package com.gallera.commonlib.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.shortvideo.ui.SimpleRoundProgress;
import com.zaldevex.shortvideo.utils.Config;
import com.zaldevex.shortvideo.utils.RecordSettings;
import com.zaldevex.shortvideo.utils.SingleMediaScanner;
import com.zaldevex.shortvideo.utils.ToastUtils;
import com.zaldevex.shortvideo.view.CustomProgressDialog;
import com.zaldevex.shortvideo.view.FocusIndicator;
import com.zaldevex.ziroomcustomer.fs.ZRFileProvider;

import java.io.File;
import java.util.Stack;

/**
 * 点击录制短视频。
 * 点击录制开始,点击结束
 */
public class ZEClickVideoRecordActivity extends Activity implements PLFocusListener, PLRecordStateListener, PLVideoSaveListener {

    private PLShortVideoRecorder recorder;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    private PLRecordSetting recordSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    private PLFaceBeautySetting faceBeautySetting;

    private boolean pressing = false;

    private GestureDetector gestureDetector;

    private OrientationEventListener orientationListener;

    /**
     * Each entry is cumulative: the section just ended plus the previous top, so the top holds the
     * running total. Two sections of 2000 ms and 3000 ms push 2000 and then 5000.
     * onSectionDecreased pops one entry from each stack when the recorder drops a section.
     */
    private Stack<Long> sectionDurations = new Stack<>();
    private Stack<Double> sectionProgresses = new Stack<>();

    /**
     * recording is true only while a recorder section is open. stopRecording does its work only
     * when it is set, and the orientation listener changes rotation metadata only while it is
     * clear.
     */
    private boolean recording;
    private CustomProgressDialog progressDialog;
    private long sectionStartTime;

    /**
     * Whole-video duration in milliseconds, as last reported by onSectionRecording; the
     * under-one-second checks in showTooShortToast and confirmRecording read it.
     */
    private int recordedDuration;
    private ImageView recordButton;
    private ImageView previewButton;

    private double recordSpeed;
    private LinearLayout deleteLayout;
    private LinearLayout confirmLayout;
    private PLVideoTextureView videoView;
    GLSurfaceView surfaceView;
    private FocusIndicator focusIndicator;
    private int focusX;
    private int focusY;
    /**
     * Millisecond cap used for the recorder setting, for the progress ring's max and for the stop
     * check in onSectionRecording; a nonzero maxD extra replaces it.
     */
    private int maxDuration = 15500;
    private SimpleRoundProgress roundProgress;

    /**
     * The result comes back as RESULT_OK with the saved path under file_path_key; a durationd of 0
     * keeps the 15500 ms default.
     */
    public static void startForResult(Activity activity, int requestCode, int durationd) {
        Intent intent = new Intent(activity, ZEClickVideoRecordActivity.class);
        intent.putExtra("maxD", durationd);
        activity.startActivityForResult(intent, requestCode);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these two calls stay ahead
        // of it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.zeclick_record_activity_video_recorder);

        int duration =
                getIntent().getIntExtra("maxD", 0);

        if (duration != 0) {
            maxDuration = duration;
        }
        recordButton = findViewById(R.id.record_iv);
        roundProgress = findViewById(R.id.seek_bar);
        roundProgress.setMax(maxDuration);
        surfaceView = findViewById(R.id.preview);
        focusIndicator = findViewById(R.id.focus_indicator);
        previewButton = findViewById(R.id.preview_iv);
        videoView = findViewById(R.id.video_view);

        AVOptions options = new AVOptions();
        videoView.setAVOptions(options);
        videoView.setLooping(true);
        videoView.setDisplayAspectRatio(2);
        deleteLayout = findViewById(R.id.delete_layout);
        confirmLayout = findViewById(R.id.confirm_layout);
        progressDialog = new CustomProgressDialog(this);
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        recorder.setFocusListener(this);

        // One fixed speed from the settings table; it is set on the recorder and serves as the
        // divisor for section progress in stopRecording.
        recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        // One click starts a section and the next click ends it. pressing marks that a start click
        // was taken, and stopRecording or a refused start clears it.
        recordButton.setOnClickListener((View v) -> {

            // a second click while recording ends the section
            if (pressing) {
                stopRecording();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            pressing = !pressing;
            // A start is refused when a section is already open or when beginSection returns
            // false; the else branch then clears pressing, so the next click tries to start again.
            if (!recording && recorder.beginSection()) {
                recording = true;
                sectionStartTime = System.currentTimeMillis();
                roundProgress.setProgress(0);
                setRecordingUi(true);
            } else {
                pressing = false;
                ToastUtils.s(this, "无法开始视频段录制");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID facingId = chooseCameraFacing();
        cameraSetting.setCameraId(facingId);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);

        microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);

        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // The bitrate is 2 * 1024 * 1000 = 2,048,000.
        videoEncodeSetting.setEncodingBitrate(2 * 1024 * 1000);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);

        audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);

        recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(maxDuration);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        // The file name carries System.currentTimeMillis(), so each launch writes a distinct path
        // under the storage directory.
        recordSetting.setVideoFilepath(Config.VIDEO_STORAGE_DIR + "zr_video" + System.currentTimeMillis() + ".mp4");

        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        // prepare binds the preview surface to the settings built above, which is why every
        // setting it takes is filled in before this call.
        recorder.prepare(surfaceView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);
        recorder.setRecordSpeed(recordSpeed);

        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Stores the indicator's top-left corner so the indicator centers on the tap: a
                // 100 px wide indicator tapped at x = 300 gets leftMargin 250 in
                // onManualFocusStart. The recorder itself gets the raw tap point.
                focusX = (int) event.getX() - focusIndicator.getWidth() / 2;
                focusY = (int) event.getY() - focusIndicator.getHeight() / 2;
                recorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) event.getX(), (int) event.getY());
                return false;
            }
        });
        surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true keeps the rest of the gesture coming to this view, which
                // GestureDetector needs in order to see both the down and the up event of a tap.
                return true;
            }
        });
        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                int rotation = getDisplayRotation(orientation);
                // Rotation metadata is updated only while no section is open.
                if (!recording) {
                    videoEncodeSetting.setRotationInMetadata(rotation);
                }
            }
        };
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }

        // Switches to the facing chosen above and hides the focus indicator until a tap focuses.
        recorder.switchCamera(facingId);
        focusIndicator.focusCancel();
    }


    private void stopRecording() {
        if (recording) {
            recording = false;

            // This is the wall-clock length of the section just ended. Progress divides it by
            // recordSpeed, so at a speed of 2 a 4000 ms section adds 2000 to the progress total.
            long thisDuration = System.currentTimeMillis() - sectionStartTime;
            long totalDuration = thisDuration + (sectionDurations.isEmpty() ? 0 : sectionDurations.peek());
            double totalProgress = thisDuration / recordSpeed + (sectionProgresses.isEmpty() ? 0 : sectionProgresses.peek());

            sectionDurations.push(totalDuration);
            sectionProgresses.push(totalProgress);

            // Ending the section lets the recorder report it through onSectionIncreased, where
            // confirmRecording either drops the sections or concatenates them.
            recorder.endSection();
            setRecordingUi(false);
            // The warning appears only when the last reported video duration is under 1000 ms.
            postTooShortToast();

            pressing = false;
        }
    }

    private int getDisplayRotation(int orientation) {
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        // Buckets the sensor angle into the nearest quarter turn and adds 90 in landscape: 100
        // degrees gives 90 in portrait and 180 in landscape. The unknown value -1 satisfies
        // orientation < 45, so it maps to the upright bucket.
        if (orientation >= 315 || orientation < 45) {
            return isPortrait ? 0 : 90;
        }

        if (orientation >= 45 && orientation < 135) {
            return isPortrait ? 90 : 180;
        }

        if (orientation >= 135 && orientation < 225) {
            return isPortrait ? 180 : 270;
        }

        if (orientation >= 225 && orientation < 315) {
            return isPortrait ? 270 : 0;
        }

        return 0;
    }


    private void setRecordingUi(boolean recording) {
        // Both states stop playback and hide confirm and delete. The recording state shows the
        // progress ring; the idle state shows the preview button and resets the ring to 0.
        videoView.pause();

        deleteLayout.setVisibility(View.GONE);
        confirmLayout.setVisibility(View.GONE);

        recordButton.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.INVISIBLE);
        if (recording) {
            previewButton.setVisibility(View.GONE);
            roundProgress.setVisibility(View.VISIBLE);
        } else {
            previewButton.setVisibility(View.VISIBLE);
            roundProgress.setVisibility(View.GONE);
            roundProgress.setProgress(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume and pause follow the activity's own lifecycle, and the screen stays on only while
        // the activity is in the foreground.
        recorder.resume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        recorder.pause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the recorder and the player and stops the orientation sensor, which onCreate
        // enabled when it could detect orientation.
        recorder.destroy();
        videoView.stopPlayback();
        orientationListener.disable();
    }

    /**
     * Finishes without calling setResult, so the caller sees RESULT_CANCELED.
     */
    public void onClickFinish(View v) {
        finish();
    }

    @Override
    public void onReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onError(final int code) {
        // Recorder callbacks are posted to the UI thread before they touch views or show toasts.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only code 4 makes the recorder switch camera before the error toast is shown.
                if (code == 4) {
                    if (recorder != null) {
                        recorder.switchCamera();
                    }
                }
                ToastUtils.toastErrorCode(ZEClickVideoRecordActivity.this, code);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        postTooShortToast();
    }

    private void postTooShortToast() {
        runOnUiThread(() -> showTooShortToast());
    }

    private void showTooShortToast() {
        if (recordedDuration < 1000) {
            Toast.makeText(this, "录制时间过短", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSectionRecording(final long sectionDurationMs, final long videoDurationMs, final int sectionCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // videoDurationMs covers the whole video, not the current section, so the ring
                // shows the total length. Once that passes maxDuration the section is closed: with
                // the 15500 default, a report of 15600 stops recording.
                recordedDuration = (int) videoDurationMs;
                roundProgress.setProgress(recordedDuration);

                if (recordedDuration > maxDuration) {
                    stopRecording();
                }
            }
        });
    }

    @Override
    public void onRecordStopped() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        runOnUiThread(() -> confirmRecording());
    }

    private void confirmRecording() {
        // A result under 1000 ms is dropped, which fires onSectionDecreased and pops both stacks.
        // Otherwise the sections are joined with this activity as save listener, which drives the
        // progress, success, failure and cancel callbacks.
        if (recordedDuration < 1000) {
            recorder.deleteLastSection();
        } else {
            progressDialog.show();
            recorder.concatSections(this);
        }
    }


    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // The empty checks keep a drop with no pushed entry from throwing EmptyStackException.
        if (!sectionProgresses.isEmpty()) {
            sectionProgresses.pop();
        }

        if (!sectionDurations.isEmpty()) {
            sectionDurations.pop();
        }
    }

    @Override
    public void onRecordStarted() {
    }

    @Override
    public void onRecordCompleted() {
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // percentage is scaled to a whole number for the dialog, so 0.42 shows as 42.
                progressDialog.setProgress((int) (percentage * 100));
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // On failure the ring resets and the dialog closes; the recorded sections stay.
                roundProgress.setProgress(0);
                progressDialog.dismiss();
                ToastUtils.s(ZEClickVideoRecordActivity.this, "生成失败: " + "errorCode:" + error);
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        progressDialog.dismiss();
    }

    @Override
    public void onSaveVideoSuccess(final String path) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Switches from recording to playback: hides the record controls, loops the saved
                // file and shows confirm and delete, whose listeners capture this path.
                previewButton.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                roundProgress.setVisibility(View.INVISIBLE);
                videoView.setVideoPath(path);
                videoView.start();
                confirmLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                confirmLayout.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    videoView.pause();
                    //通知系统刷新系统相册显示
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, ZRFileProvider.getUriForFile(new File(path)));
                    sendBroadcast(scanIntent);
                    new SingleMediaScanner(ZEClickVideoRecordActivity.this, new File(path));
                    Intent intent = new Intent();
                    intent.putExtra("file_path_key", path);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
                deleteLayout.setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    // Delete removes the file, drops the last recorded section and returns to the
                    // idle recording screen.
                    new File(path).delete();
                    recorder.deleteLastSection();
                    setRecordingUi(false);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        });
    }

    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacing() {
        // Prefers the back camera, then the front one, and falls back to CAMERA_FACING_3RD when
        // neither is reported.
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }

        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }

        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
    }

    @Override
    public void onManualFocusStart(boolean result) {
        if (result) {
            // Moves the indicator to the margins computed in onSingleTapUp before calling focus();
            // a refused focus hides it instead.
            FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            layout.leftMargin = focusX;
            layout.topMargin = focusY;
            focusIndicator.setLayoutParams(layout);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
        }
    }

    @Override
    public void onManualFocusStop(boolean result) {
        if (result) {
            // Passes the focus outcome to the indicator as success or failure.
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {
    }

    @Override
    public void onAutoFocusStop() {
    }
}
