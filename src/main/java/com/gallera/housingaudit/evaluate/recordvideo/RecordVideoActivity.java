/*
 * Records one camera video whose length is capped by the duration of a WAV file, which the
 * recorder also plays as music while a section is recorded. initViews binds views, reads the
 * intent extras, prepares the recorder and then attaches listeners. A handler-driven
 * ProgressTicker advances the countdown ring once per second. Recording ends when the user
 * confirms, or automatically once the recorded duration reaches the audio length. The recorder
 * then concatenates the sections and reports the saved file. After the cache directory is cleared
 * of temporary files, the saved path is handed to the playback screen. The flag concatStarted is
 * shared by both stop paths so the sections are concatenated only once.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.bean.VideoInfoHolder;
import com.gallera.housekeeperrent.view.MarqueeTextView;
import com.gallera.housingaudit.view.RingCountDownView;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraParamSelectListener;
import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.shortvideo.view.FocusIndicator;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Title: 录制视频
 */
public class RecordVideoActivity extends GodActivity implements View.OnClickListener, PLCameraParamSelectListener, PLCameraPreviewListener, PLFocusListener, PLRecordStateListener, PLVideoFilterListener, PLVideoSaveListener {
    private static String TAG = RecordVideoActivity.class.getSimpleName();

    private PLRecordSetting mRecordSetting;
    private PLShortVideoRecorder mShortVideoRecorder;

    /**
     * Counts the seconds ticked by ProgressTicker and is compared against durationSeconds;
     * stopProgressTicker resets it to 0.
     */
    private int progress;
    private int durationSeconds;
    private Handler handler;
    private ProgressTicker progressTicker;
    /**
     * The audio file length in milliseconds, used as the recorder's maximum duration and as the
     * auto-stop threshold in onSectionRecording.
     */
    private long durationMs;
    /**
     * Once set it stays true for the activity's life, so whichever of onRecordCompleted or
     * stopAndConcat runs first concatenates and the other returns.
     */
    private boolean concatStarted;
    private String musicFilePath;
    private String fragmentId;
    private String houseIntro; // 语料
    /**
     * Defaults to -1 when the caller supplies no "index" extra; it is only forwarded to the
     * playback screen.
     */
    private int index;

    private LinearLayout recordingLayout;
    private ZOTextView timerText;
    private ImageView thumbnailView;
    private ImageView closeButton;
    private View recordButton;
    private View confirmButton;
    private View cancelButton;
    private ImageView switchCameraButton;
    private GLSurfaceView previewView;
    private ConstraintLayout bgmPanel;
    private ConstraintLayout hintLayout;
    private FocusIndicator focusIndicator;
    private MarqueeTextView songTitleView;

    private GestureDetector gestureDetector;
    /**
     * The top-left margins that centre the focus indicator on the last tap; they are computed in
     * onSingleTapUp and applied later in onManualFocusStart.
     */
    private int focusX;
    private int focusY;
    private RingCountDownView countDownView;
    private final int requestCodeOne = 111;
    private final int requestCodeTwo = 112;

    @Override
    public int getLayoutId() {
        // requestWindowFeature only takes effect before the content view is installed, so it runs
        // while the layout id is being requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_record_video;
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setColor(this, Color.BLACK);
        // The order matters: initRecorder needs previewView and countDownView from bindViews, and
        // bindListeners needs recordButton, which is only assigned inside initRecorder.
        bindViews();
        readInputExtras();
        initRecorder();
        bindListeners();
    }

    /**
     * 获取传递过来的参数
     */
    private void readInputExtras() {
        Intent intent = getIntent();
        houseIntro = intent.getStringExtra("houseIntro");
        fragmentId = intent.getStringExtra("fragmentId");
        index = intent.getIntExtra("index", -1);
    }

    private void bindViews() {
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
        recordingLayout = (LinearLayout) findViewById(R.id.recording_panel);
        countDownView = (RingCountDownView) findViewById(R.id.countDownView);
        previewView = (GLSurfaceView) findViewById(R.id.preview_view);
        bgmPanel = (ConstraintLayout) findViewById(R.id.bgm_panel);
        hintLayout = (ConstraintLayout) findViewById(R.id.hint_layout);
        thumbnailView = (ImageView) findViewById(R.id.thumbnail_view);
        timerText = (ZOTextView) findViewById(R.id.timer);
        songTitleView = (MarqueeTextView) findViewById(R.id.song_title);
        closeButton = (ImageView) findViewById(R.id.close);
        switchCameraButton = (ImageView) findViewById(R.id.switch_camera);
        focusIndicator = (FocusIndicator) findViewById(R.id.focus_indicator);
    }

    private void bindListeners() {
        recordButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        switchCameraButton.setOnClickListener(view -> onSwitchCameraClicked(view));
        closeButton.setOnClickListener(view -> onCloseClicked(view));
        // 手动对焦
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Example: a tap at (300, 500) with a 100x100 indicator gives margins (250, 450),
                // which centres the indicator on the finger.
                focusX = (int) e.getX() - focusIndicator.getWidth() / 2;
                focusY = (int) e.getY() - focusIndicator.getHeight() / 2;
                // The recorder receives the raw tap point plus the indicator size as the focus
                // area; the visual feedback waits for the onManualFocusStart callback.
                mShortVideoRecorder.manualFocus(focusIndicator.getWidth(), focusIndicator.getHeight(), (int) e.getX(), (int) e.getY());
                return false;
            }
        });
        previewView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true claims the whole touch stream, so the detector receives both the
                // down and the up events it needs to recognise a single tap.
                return true;
            }
        });
    }

    private void onSwitchCameraClicked(View view) {
        // Both the recorder and the indicator are guarded, so a click before initialisation only
        // records the analytics event.
        if (mShortVideoRecorder != null) {
            if (focusIndicator != null) {
                focusIndicator.focusCancel();
            }
            mShortVideoRecorder.switchCamera();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCloseClicked(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onClick(View v) {
        // record_time is the id of recordButton, which is looked up in initRecorder rather than in
        // bindViews.
        if (v.getId() == R.id.record_time) {
            startRecording();
        } else if (v.getId() == R.id.cancel) {
            cancelRecording();
        } else if (v.getId() == R.id.confirm) {
            finishRecording();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void finishRecording() {
        // The open section is closed before concatenation; the merged file is reported back
        // through this activity's PLVideoSaveListener callbacks.
        mShortVideoRecorder.endSection();
        // 合并已经录制好的视频段落
        mShortVideoRecorder.concatSections(RecordVideoActivity.this);
        stopProgressTicker();
    }

    private void cancelRecording() {
        // Cancelling proceeds only if a section was actually open and has ended; otherwise the
        // click does nothing.
        if (mShortVideoRecorder.endSection()) {
            LoadingDialogFragment.showDialog(this);
            // The sections are deleted after a fixed 2000 ms delay while a loading dialog is
            // shown; the dialog is dismissed on both outcomes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mShortVideoRecorder.deleteAllSections()) {
                        // Resetting the UI here also stops the ticker and sets progress back to 0,
                        // ready for a fresh recording.
                        updateRecordingUi(false);
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("取消成功");
                    } else {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("取消失败");
                    }
                }
            }, 2000);
        }
    }

    /**
     * 开始录制视频。当取消/确认录制时，进度会重置为0
     */
    private void startRecording() {
        updateRecordingUi(true);
        startProgressTicker();
        // The music file is set again before every section so that playback accompanies each new
        // section.
        mShortVideoRecorder.setMusicFile(musicFilePath);
        mShortVideoRecorder.beginSection();
    }

    private void startProgressTicker() {
        // Each start creates a new Handler and ticker; post runs the first tick on the next loop
        // pass, so the ring shows 1 almost at once.
        handler = new Handler();
        progressTicker = new ProgressTicker();
        handler.post(progressTicker);
    }

    private void stopProgressTicker() {
        if (handler != null) {
            // progress is reset only when a ticker was ever started, because handler is null until
            // then.
            progress = 0;
            handler.removeCallbacks(progressTicker);
        }
    }

    private void updateRecordingUi(boolean isRecording) {
        if (isRecording) {
            recordButton.setVisibility(View.GONE);
            recordingLayout.setVisibility(View.VISIBLE);
            switchCameraButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            // showSongTitle can finish the activity when no text was passed in, so the recording
            // UI may close right away.
            showSongTitle();
        } else {
            recordButton.setVisibility(View.VISIBLE);
            recordingLayout.setVisibility(View.GONE);
            // The text panel is hidden only on this path; it is shown again by showSongTitle.
            bgmPanel.setVisibility(View.GONE);
            switchCameraButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            stopProgressTicker();
        }
    }

    // 显示该模块的录制语料
    private void showSongTitle() {
        bgmPanel.setVisibility(View.VISIBLE);
        // An empty or missing houseIntro shows a toast and closes the screen instead of recording
        // without text.
        if (!TextUtils.isEmpty(houseIntro)) {
            songTitleView.setText(houseIntro);
        } else {
            ToastHelper.showToast("该模块语料为空，请重新选择语料");
            finish();
        }
    }

    private void initRecorder() {
        // recordButton is assigned here, so bindListeners must run after initRecorder.
        recordButton = findViewById(R.id.record_time);
        // 1. Instantiate shortVideoRecorder object.
        mShortVideoRecorder = new PLShortVideoRecorder();
        // 2. Set the callback of the recorder state.
        mShortVideoRecorder.setRecordStateListener(this);
        // 3. Set the PLCameraSetting object to configure camera settings.
        PLCameraSetting cameraSetting = new PLCameraSetting();
        cameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK);
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);
        // 4. Set the PLMicrophoneSetting object to configure microphone settings.
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        // 5. Set the PLVideoEncodeSetting object to configure video encoding settings.
        PLVideoEncodeSetting encodeSetting = new PLVideoEncodeSetting(RecordVideoActivity.this);
        encodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 4,000,000 bits per second, which is 4 Mbps.
        encodeSetting.setEncodingBitrate(4000000);
        encodeSetting.setEncodingFps(31);
        encodeSetting.setRotationInMetadata(0);
        // 6. Enable hardware encoding.
        encodeSetting.setHWCodecEnabled(true);
        // 7. Set the PLAudioEncodeSetting object to configure audio encoding settings.
        PLAudioEncodeSetting audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        // A single channel records mono audio.
        audioEncodeSetting.setChannels(1);
        // 8. Set the PLFaceBeautySetting object to configure beauty face settings.
        PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(0.5f, 0.5f, 0.5f);
        // 9. Set the PLRecordSetting object to configure recording settings.
        musicFilePath = Environment.getExternalStorageDirectory() + "/msc2/tts.wav";
        PLMediaFile plMediaFile = new PLMediaFile(musicFilePath);
        durationMs = plMediaFile.getDurationMs();
        plMediaFile.release();
        // Rounds up to whole seconds for the ring. Example: 12,300 ms gives 12.3, which becomes
        // 13.
        durationSeconds = (int) Math.ceil(durationMs / 1000.0f);
        countDownView.setTotalProgress(durationSeconds);

        mRecordSetting = new PLRecordSetting();
        // Capping the recording at the audio length means the recorder stops at the same point
        // that onSectionRecording checks.
        mRecordSetting.setMaxRecordDuration(durationMs);
        mRecordSetting.setVideoCacheDir(VideoPaths.ROOT_DIR);
        // The "record_" prefix is what lets the final file survive clearDirectory, which keeps
        // files whose names contain "record".
        mRecordSetting.setVideoFilepath(VideoPaths.ROOT_DIR + "record_" + System.currentTimeMillis() + ".mp4");
        // 10. Provide settings above to recorder.
        mShortVideoRecorder.prepare(previewView, cameraSetting, microphoneSetting, encodeSetting, audioEncodeSetting, faceBeautySetting, mRecordSetting);
    }

    /**
     * 进入预览界面
     *
     * @param previewVideoPathString 视频路径
     */
    private void openPlayback(String previewVideoPathString) {
        Bundle bundle = new Bundle();
        bundle.putString("preview_video_path_string", previewVideoPathString);
        // The playback screen receives the video path together with the index, fragmentId and
        // houseIntro extras. Finishing afterwards removes this screen from the back stack.
        bundle.putInt("index", index);
        bundle.putString("fragmentId", fragmentId);
        bundle.putString("houseIntro", houseIntro);
        ActivityRouter.open(this, "zaldevexCustomer://housingaudit/PlaybackActivity", bundle);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The recorder follows the activity lifecycle and resumes its camera preview here.
        mShortVideoRecorder.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The recorder is released and any pending ticker callbacks are removed when the screen
        // goes away.
        mShortVideoRecorder.destroy();
        stopProgressTicker();
    }

    @Override
    public void onReady() {
        // 手动对焦监听器
        mShortVideoRecorder.setFocusListener(this);
        // 相机参数选择监听器
        mShortVideoRecorder.setCameraParamSelectListener(this);
    }

    @Override
    public String onFocusModeSelected(List<String> focusModes) {
        // The continuous-video focus mode is returned whatever modes the device offers.
        return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
    }

    @Override
    public android.hardware.Camera.Size onPreviewSizeSelected(List<android.hardware.Camera.Size> cameraSizeList) {
        return null;
    }

    @Override
    public int[] onPreviewFpsSelected(List<int[]> fpsList) {
        return new int[0];
    }

    @Override
    public void onSurfaceChanged(int width, int height) {

    }

    @Override
    public void onSurfaceCreated() {

    }

    @Override
    public void onSurfaceDestroy() {

    }

    @Override
    public int onDrawFrame(int texId, int width, int height, long timestamp, float[] transformMatrix) {
        return 0;
    }

    @Override
    public boolean onPreviewFrame(byte[] data, int width, int height, int rotatedDegrees, int fmt, long tsInNanoTime) {
        return false;
    }

    @Override
    public void onRecordStarted() {
        Log.e("tag------->", "onRecordStarted");
    }

    @Override
    public void onSectionRecording(long duration, long videoDuration, int videoSectionCount) {
        // 录满配音时长后自动结束并合成
        if (duration >= durationMs) {
            // This callback is hopped onto the UI thread because stopAndConcat touches the
            // recorder and shared state. The check fires on the first update whose duration
            // reaches the audio length.
            runOnUiThread(() -> stopAndConcat());
        }
    }

    @Override
    public void onRecordStopped() {
        Log.e("tag------->", "onRecordStopped");
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int videoSectionCount) {
        Log.e("tag------->", "onSectionIncreased");
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int videoSectionCount) {
        Log.e("tag------->", "onSectionDecreased");
    }

    @Override
    public void onRecordCompleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This guard makes the completion callback a no-op if stopAndConcat has already
                // started the concatenation.
                if (concatStarted) {
                    return;
                }
                concatStarted = true;
                mShortVideoRecorder.concatSections(RecordVideoActivity.this);
            }
        });
    }

    private void stopAndConcat() {
        if (concatStarted) {
            return;
        }
        // The flag is set before any recorder call, so a completion callback that arrives during
        // these steps does not start a second concatenation.
        concatStarted = true;
        // End the current section.
        mShortVideoRecorder.endSection();
        // Concatenate the recorded sections.
        mShortVideoRecorder.concatSections(RecordVideoActivity.this);
        // Release the recorder.
        mShortVideoRecorder.destroy();
    }

    @Override
    public void onDurationTooShort() {
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        // Temporary files are removed before navigating. If clearing fails, neither the UI reset
        // nor the playback screen happens.
        if (clearDirectory(new File(VideoPaths.ROOT_DIR))) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateRecordingUi(false);
                }
            });
            // openPlayback is called directly on the save callback's thread, not through
            // runOnUiThread like the UI reset above it.
            openPlayback(filePath);
        }
    }

    @Override
    public void onSaveVideoFailed(int error) {
        Log.e("tag--------->", "onSaveVideoFailed");
        // The raw numeric error code is shown as the toast text.
        ToastHelper.showToast(String.valueOf(error));
    }

    @Override
    public void onSaveVideoCanceled() {
        Log.e("tag--------->", "onSaveVideoCanceled");
    }

    @Override
    public void onProgressUpdate(float percentage) {
    }

    /**
     * Advances the countdown ring once a second until it reaches durationSeconds. Example with
     * durationSeconds = 3: runs one to three set progress to 1, 2 and 3, and the fourth run stops
     * rescheduling.
     */
    class ProgressTicker implements Runnable {
        @Override
        public void run() {
            if (progress < durationSeconds) {
                progress++;
                countDownView.setProgress(progress);
                handler.postDelayed(this, 1000);
            } else {
                Log.e("tag----->", Thread.currentThread().getName());
                handler.removeCallbacks(this);
            }
        }
    }

    @Override
    public void onManualFocusStart(boolean result) {
        if (result) {
            Log.i(TAG, "manual focus begin success");
            // The cast requires focusIndicator's parent to be a FrameLayout; the margins position
            // the indicator over the tap.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) focusIndicator.getLayoutParams();
            layoutParams.leftMargin = focusX;
            layoutParams.topMargin = focusY;
            focusIndicator.setLayoutParams(layoutParams);
            focusIndicator.focus();
        } else {
            focusIndicator.focusCancel();
            Log.i(TAG, "manual focus not supported");
        }
    }

    @Override
    public void onManualFocusStop(boolean result) {
        Log.i(TAG, "manual focus end result: " + result);
        if (result) {
            focusIndicator.focusSuccess();
        } else {
            focusIndicator.focusFail();
        }
    }

    @Override
    public void onManualFocusCancel() {
        Log.i(TAG, "manual focus canceled");
        focusIndicator.focusCancel();
    }

    @Override
    public void onAutoFocusStart() {
        Log.i(TAG, "auto focus start");
    }

    @Override
    public void onAutoFocusStop() {
        Log.i(TAG, "auto focus stop");
    }

    /**
     * Clears the recorder's cache directory but keeps the recorded video. It returns false for
     * null or a path that is not a directory. It returns true when the directory is missing or
     * empty, and it stops at the first failed deletion.
     */
    private boolean clearDirectory(File directory) {
        boolean result = true;
        // 删除文件夹中除录制视频外的文件及子文件夹
        if (directory == null) {
            return false;
        }

        if (!directory.exists()) {
            return true;
        }

        if (!directory.isDirectory()) {
            return false;
        }

        File[] listFiles = directory.listFiles();
        // A null listing is treated the same as an empty directory, meaning there is nothing to
        // delete.
        if (listFiles == null || listFiles.length == 0) {
            return true;
        }

        for (File file : listFiles) {
            // Example: "record_123.mp4" is kept, while a file named "section1.mp4" is deleted.
            // Subdirectories are removed whole whatever their names.
            if (file.isFile() && !file.getName().contains("record")) {
                if (!deleteFile(file)) {
                    result = false;
                    break;
                }
            } else if (file.isDirectory()) {
                if (!deleteDir(file)) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recursively deletes the contents of dir and then dir itself, returning false as soon as any
     * child cannot be removed. A missing dir counts as success.
     */
    public static boolean deleteDir(File dir) {
        boolean result = true;
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                if (!deleteFile(file)) {
                    result = false;
                    break;
                }
            } else if (file.isDirectory()) {
                if (!deleteDir(file)) {
                    result = false;
                    break;
                }
            }
        }

        // The directory itself is deleted only when every child was removed, since delete fails on
        // a non-empty directory.
        if (result) {
            return dir.delete();
        }
        return false;
    }

    /**
     * Returns true if the file does not exist or is a regular file that was deleted. It returns
     * false for null, for a directory, or when deletion fails.
     */
    public static boolean deleteFile(File file) {
        if (file != null) {
            if (!file.exists() || (file.isFile() && file.delete())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Subscribe
    public void finishMe(VideoInfoHolder holder) {
        finish();
    }

}
