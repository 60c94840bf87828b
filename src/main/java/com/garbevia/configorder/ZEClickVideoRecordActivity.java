/*
 * Records a video with one tap to start and another to stop, previews the result and returns its
 * file path to the caller. onCreate sets up the camera, microphone, encoders and a length cap (the
 * maxD extra, or 15500 ms), then prepares the recorder on the GL preview. The recorder reports
 * back through this activity's focus, record-state and save listener methods, and those that touch
 * views post their work with runOnUiThread. A section of at least one second is joined into a
 * file, which plays in a loop with confirm and delete controls. Confirm returns the path with
 * RESULT_OK; delete drops the section and goes back to capture. Single taps on the preview request
 * manual focus.
 */
package com.garbevia.configorder;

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
 * 点击 录制 or 停止
 */
public class ZEClickVideoRecordActivity extends Activity implements PLFocusListener, PLRecordStateListener, PLVideoSaveListener {
    private PLShortVideoRecorder recorder;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    private PLRecordSetting recordSetting;
    private FocusIndicator focusIndicator;
    private int focusLeft;
    private int focusTop;
    private GestureDetector gestureDetector;
    GLSurfaceView previewView;
    private ImageView recordButton;
    private SimpleRoundProgress recordProgress;
    /**
     * True from the tap that starts a section until the section stops, so the next tap stops
     * instead of starting again.
     */
    private boolean recordPressed = false;
    /**
     * True only while a section is recording; while it is set, orientation changes no longer
     * update the rotation metadata.
     */
    private boolean recording;
    /**
     * Speed given to the recorder; each section's length is divided by it to get the
     * speed-adjusted totals.
     */
    private double recordSpeed;
    private PLVideoTextureView videoView;
    private ImageView idleImage;
    private LinearLayout deleteLayout;
    private LinearLayout confirmLayout;
    /**
     * Length in ms last reported by onSectionRecording; it drives the progress ring, the length
     * cap and the one-second minimum.
     */
    private int recordDuration;
    private CustomProgressDialog progressDialog;
    private PLFaceBeautySetting faceBeautySetting;
    /**
     * Holds running totals, not the length of each section: each push is the previous top plus the
     * new section, so the top is the total recorded so far.
     */
    private Stack<Long> sectionDurations = new Stack<>();
    private long sectionStartTime;
    /**
     * The same running total, built from section lengths divided by recordSpeed.
     */
    private Stack<Double> sectionSpeedDurations = new Stack<>();
    private OrientationEventListener orientationListener;
    /**
     * Default cap in ms, replaced in onCreate when the maxD extra is non-zero.
     */
    private int maxDuration = 15500;


    /**
     * The chosen file comes back under file_path_key with RESULT_OK; passing 0 as maxDur keeps the
     * default cap.
     */
    public static void startForResult(Activity activity, int requestCode, int maxDur) {
        Intent i = new Intent(activity, ZEClickVideoRecordActivity.class);
        i.putExtra("maxD", maxDur);
        activity.startActivityForResult(i, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_click_record);
        // 0 is the getIntExtra fallback, so a missing extra and an explicit 0 both keep the 15500
        // default.
        int maxDur = getIntent().getIntExtra("maxD", 0);
        if (maxDur != 0) {
            maxDuration = maxDur;
        }
        recordButton = (ImageView) findViewById(R.id.record_btn);
        recordProgress = (SimpleRoundProgress) findViewById(R.id.record_progress);
        // The ring's maximum equals the duration cap, and the ring is fed the reported section
        // length, so it is full exactly at the limit.
        recordProgress.setMax(maxDuration);
        previewView = (GLSurfaceView) findViewById(R.id.preview);
        focusIndicator = (FocusIndicator) findViewById(R.id.focus_indicator);
        idleImage = (ImageView) findViewById(R.id.idle_img);
        videoView = (PLVideoTextureView) findViewById(R.id.video_view);
        AVOptions options = new AVOptions();
        videoView.setAVOptions(options);
        // Looping lets the saved clip repeat in the preview until the user confirms or deletes it.
        videoView.setLooping(true);
        videoView.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        deleteLayout = (LinearLayout) findViewById(R.id.video_del_layout);
        confirmLayout = (LinearLayout) findViewById(R.id.confirm);
        progressDialog = new CustomProgressDialog(this);
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);
        recorder.setFocusListener(this);
        // Taken from the shared speed table; the same value scales sectionSpeedDurations in
        // stopSection.
        recordSpeed = RecordSettings.RECORD_SPEED_ARRAY[2];
        recordButton.setOnClickListener(view -> onRecordButtonClick(view));
        //初始化设置PLCameraSetting 对象
        cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = chooseCameraFacing();
        cameraSetting.setCameraId(cameraFacingId);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);
        //初始化设置PLMicrophoneSetting 对象
        microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setChannelConfig(AudioFormat.CHANNEL_IN_MONO);
        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 2048 * 1000 = 2,048,000.
        videoEncodeSetting.setEncodingBitrate(2048 * 1000);
        videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);
        audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(1);
        recordSetting = new PLRecordSetting();
        recordSetting.setMaxRecordDuration(maxDuration);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        // The timestamp in the name gives each instance its own output file in the video
        // directory.
        recordSetting.setVideoFilepath(Config.VIDEO_STORAGE_DIR + "zr_video" + System.currentTimeMillis() + ".mp4");
        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        // All settings must be complete before prepare; the record speed is applied right after
        // it.
        recorder.prepare(previewView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, null, recordSetting);
        recorder.setRecordSpeed(recordSpeed);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // Places the indicator's top-left corner so that it centres on the tap: a tap at
                // (300, 400) with a 100x100 indicator gives margins of (250, 350), which
                // onManualFocusStart applies.
                focusLeft = (int) event.getX() - focusIndicator.getWidth() / 2;
                focusTop = (int) event.getY() - focusIndicator.getHeight() / 2;
                recorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) event.getX(), (int) event.getY());
                return false;
            }
        });
        previewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                gestureDetector.onTouchEvent(e);
                // Returning true claims the whole gesture, so the detector also gets the move and
                // up events that follow the down event.
                return true;
            }
        });

        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Rotation is written only between sections, so a section keeps the orientation it
                // had when it started.
                int rotation = ZEClickVideoRecordActivity.this.computeRotation(orientation);
                if (!recording) {
                    videoEncodeSetting.setRotationInMetadata(rotation);
                }
            }
        };
        // Without an orientation sensor the listener stays off and the rotation metadata is never
        // updated here.
        if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
        }
        // Uses the facing chosen above and clears any focus indicator left on screen.
        recorder.switchCamera(cameraFacingId);
        focusIndicator.focusCancel();
    }

    private void onRecordButtonClick(View view) {
        // recordPressed means an earlier tap started a section, so this tap ends it.
        if (recordPressed) { //停止录制
            stopSection();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        recordPressed = !recordPressed;
        // beginSection is tried only when not already recording; if it is skipped or returns
        // false, the pressed flag is rolled back and a toast is shown.
        if (!recording && recorder.beginSection()) { //可以开始录制
            recording = true;
            sectionStartTime = System.currentTimeMillis();
            recordProgress.setProgress(0);
            setRecordingState(true);
        } else {
            recordPressed = false;
            ToastUtils.s(this, "无法开始视频段录制");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void stopSection() {
        if (recording) {
            recording = false;
            long sectionDuration = System.currentTimeMillis() - sectionStartTime;
            // With speed s, sections of 2000 ms and then 3000 ms push 2000 and then 5000 here, and
            // 2000/s and then 2000/s + 3000/s onto the speed stack.
            long recordingDuration = (sectionDurations.isEmpty() ? 0 : sectionDurations.peek()) + sectionDuration;
            double recordingSpeedDuration = sectionDuration / recordSpeed + (sectionSpeedDurations.isEmpty() ? 0 : sectionSpeedDurations.peek());
            sectionDurations.push(new Long(recordingDuration));
            sectionSpeedDurations.push(new Double(recordingSpeedDuration));
            // Ends the section in the recorder and resets the capture layout; the short-clip toast
            // shows only if the last reported length is under one second.
            recorder.endSection();
            setRecordingState(false);
            postTooShortToast();
            recordPressed = false;
        }
    }

    /**
     * Maps the sensor angle in degrees to a rotation for the encoder metadata. In portrait, 100
     * gives 90, 180 gives 180, 250 gives 270, and 10 or 330 give 0. In landscape the same angles
     * give 180, 270, 0 and 90.
     */
    private int computeRotation(int orientation) {
        int displayOrientation = getResources().getConfiguration().orientation;
        boolean isPortrait = displayOrientation == Configuration.ORIENTATION_PORTRAIT;
        int rotation = 0;
        // Angles outside 45 to 314, including ORIENTATION_UNKNOWN (-1), go to the else branch: 0
        // in portrait, 90 in landscape.
        if (orientation < 315 && orientation >= 45) {
            if (orientation >= 45 && orientation < 135) {
                rotation = isPortrait ? 90 : 180;
            } else if (orientation >= 135 && orientation < 225) {
                rotation = isPortrait ? 180 : 270;
            } else if (orientation >= 225 && orientation < 315) {
                if (isPortrait) {
                    rotation = 270;
                }
            }
        } else if (!isPortrait) {
            rotation = 90;
        }
        return rotation;
    }

    /**
     * Always restores the capture layout: playback paused and hidden, confirm and delete hidden,
     * record button shown. The parameter, not the field, chooses between the progress ring and the
     * idle image.
     */
    private void setRecordingState(boolean recording) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // Recorder pause and resume follow the activity lifecycle, and the screen is kept on only
        // while the activity is in the foreground.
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
        // Releases the recorder, stops preview playback and turns off the orientation sensor.
        recorder.destroy();
        videoView.stopPlayback();
        orientationListener.disable();
    }

    /**
     * Closes without setting a result, so the caller receives RESULT_CANCELED.
     */
    public void onClickFinish(View view) {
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
    public void onError(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For error code 4 the recorder switches to the other camera before the error
                // toast is shown.
                if (errorCode == 4 && recorder != null) {
                    recorder.switchCamera();
                }
                ToastUtils.toastErrorCode(ZEClickVideoRecordActivity.this, errorCode);
            }
        });
    }

    @Override
    public void onDurationTooShort() {
        // Same check as after a manual stop: the toast appears only if the last reported length is
        // below 1000 ms.
        postTooShortToast();
    }

    private void postTooShortToast() {
        // Posted to the UI thread because recorder callbacks reach it as well as button taps.
        runOnUiThread(() -> showTooShortToast());
    }

    private void showTooShortToast() {
        if (recordDuration < 1 * 1000) { //time < 1s
            Toast.makeText(this, "录制时间过短", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSectionRecording(long totalTime, final long time, int sectionCount) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Once the reported length passes maxDuration the section is stopped here; for
                // example 15600 against the default cap of 15500.
                recordDuration = (int) time;
                recordProgress.setProgress(recordDuration);
                if (recordDuration > maxDuration) {
                    stopSection();
                }
            }
        });
    }

    @Override
    public void onSectionIncreased(long totalTime, long incTime, int sectionCount) {
        runOnUiThread(() -> concatOrDeleteSection());
    }

    /**
     * A section under one second, judged by the last reported length, is deleted. Otherwise the
     * sections are joined into one file, and progress and results come back through this
     * activity's save listener methods.
     */
    private void concatOrDeleteSection() {
        if (recordDuration < 1 * 1000) { //time < 1s
            recorder.deleteLastSection();
        } else {
            progressDialog.show();
            recorder.concatSections(this);
        }
    }

    @Override
    public void onSectionDecreased(long totalTime, long decTime, int sectionCount) {
        // Both stacks shrink with the recorder's section count, so their tops keep matching the
        // sections that remain.
        if (!sectionSpeedDurations.isEmpty()) {
            sectionSpeedDurations.pop();
        }
        if (!sectionDurations.isEmpty()) {
            sectionDurations.pop();
        }
    }


    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The fraction is scaled to percent: 0.42 becomes 42.
                progressDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(final String filepath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Switches from capture to preview: the joined file plays in a loop with confirm
                // and delete shown.
                progressDialog.dismiss();
                idleImage.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                recordProgress.setVisibility(View.INVISIBLE);
                videoView.setVideoPath(filepath);
                videoView.start();
                confirmLayout.setVisibility(View.VISIBLE);
                deleteLayout.setVisibility(View.VISIBLE);
                // Both handlers capture this filepath, so each preview acts on the file that was
                // just saved.
                confirmLayout.setOnClickListener(view -> confirmVideo(filepath, view));
                deleteLayout.setOnClickListener(view -> discardVideo(filepath, view));
            }

            private void confirmVideo(String filepath, View view) {
                VdsAgent.lambdaOnClick(view);
                videoView.pause();
                // Announces the file to the media store with a scan broadcast and
                // SingleMediaScanner, then returns its path to the caller and closes.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, ZRFileProvider.getUriForFile(new File(filepath)));
                ZEClickVideoRecordActivity.this.sendBroadcast(intent);
                new SingleMediaScanner(ZEClickVideoRecordActivity.this, new File(filepath));
                Intent i = new Intent();
                i.putExtra("file_path_key", filepath);
                setResult(Activity.RESULT_OK, i);
                ZEClickVideoRecordActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            private void discardVideo(String filepath, View view) {
                VdsAgent.lambdaOnClick(view);
                // Deletes the saved file and the recorder's last section, then shows the capture
                // layout again for a new take.
                new File(filepath).delete();
                recorder.deleteLastSection();
                setRecordingState(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Resets the progress ring, closes the dialog and shows the error code in a toast.
                recordProgress.setProgress(0);
                progressDialog.dismiss();
                ToastUtils.s(ZEClickVideoRecordActivity.this, "生成失败: errorCode:" + errorCode);
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        progressDialog.dismiss();
    }

    @Override
    public void onRecordStarted() {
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
    public void onRecordCompleted() {
    }

    /**
     * Prefers the back camera, then the front one, and falls back to the third facing id when
     * neither is reported.
     */
    private PLCameraSetting.CAMERA_FACING_ID chooseCameraFacing() {
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
        }
        if (PLCameraSetting.hasCameraFacing(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT)) {
            return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
    }


    @Override
    public void onManualFocusStart(boolean b) {
        // When manual focus starts, the indicator moves to the margins computed from the tap and
        // starts its focus animation; otherwise any indicator is cleared.
        if (b) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            layoutParams.leftMargin = focusLeft;
            layoutParams.topMargin = focusTop;
            focusIndicator.setLayoutParams(layoutParams);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
        }
    }

    @Override
    public void onAutoFocusStart() {

    }

    @Override
    public void onManualFocusStop(boolean b) {
        // Shows the outcome of the manual focus on the indicator.
        if (b) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    public void onAutoFocusStop() {

    }

    @Override
    public void onManualFocusCancel() {
        focusIndicator.focusCancel();
    }

}
