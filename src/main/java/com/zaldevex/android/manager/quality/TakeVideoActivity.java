package com.zaldevex.android.manager.quality;

import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Records the rectification video for MonitorCertificateActivity (request 12288): the camera
 * preview fills the screen, the capture button starts and stops a recording, 使用 returns the last
 * recorded file's path in the "uri_video" extra, 取消 closes without a result.
 */
public class TakeVideoActivity extends FragmentActivity implements View.OnClickListener, SurfaceHolder.Callback {
    private static JoinPoint.StaticPart onCreatePoint = null;
    private static JoinPoint.StaticPart initViewPoint = null;
    private static JoinPoint.StaticPart initVideoPoint = null;
    private static JoinPoint.StaticPart onResumePoint = null;
    private static JoinPoint.StaticPart onPausePoint = null;
    private static JoinPoint.StaticPart onDestroyPoint = null;
    private static JoinPoint.StaticPart onClickPoint = null;
    private static JoinPoint.StaticPart onCaptureClickPoint = null;
    private static JoinPoint.StaticPart onViewClickPoint = null;
    private static JoinPoint.StaticPart toggleRecordingPoint = null;
    private static JoinPoint.StaticPart startRecordingPoint = null;
    private static JoinPoint.StaticPart stopRecordingPoint = null;
    private static JoinPoint.StaticPart finishRecordingPoint = null;
    private static JoinPoint.StaticPart handleVideoPoint = null;
    private static JoinPoint.StaticPart releaseRecorderPoint = null;
    private static JoinPoint.StaticPart recordedCountPoint = null;
    private static JoinPoint.StaticPart surfaceCreatedPoint = null;
    private static JoinPoint.StaticPart surfaceChangedPoint = null;
    private static JoinPoint.StaticPart surfaceDestroyedPoint = null;
    private static JoinPoint.StaticPart setupRecorderPoint = null;
    private static JoinPoint.StaticPart prepareRecorderPoint = null;

    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private TextView captureButton;
    private TextView cancelButton;
    private TextView confirmButton;
    private Camera camera;
    private MediaRecorder mediaRecorder;
    private boolean isRecording;
    private int previewWidth = 640;
    private int previewHeight = 480;
    private int recordedCount;
    private String videoPath;
    private String pendingVideoPath;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TakeVideoActivity.java", TakeVideoActivity.class);
        String owner = "com.zaldevex.android.manager.quality.TakeVideoActivity";
        onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", owner, "android.os.Bundle", "savedInstanceState", "", "void"), 80);
        initViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", owner, "", "", "", "void"), 100);
        initVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initVideo", owner, "", "", "", "void"), 120);
        onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", owner, "", "", "", "void"), 135);
        onPausePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", owner, "", "", "", "void"), 145);
        onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", owner, "", "", "", "void"), 160);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", owner, "android.view.View", "v", "", "void"), 175);
        onCaptureClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onCaptureClick", owner, "android.view.View", "v", "", "void"), 200);
        onViewClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onViewClick", owner, "android.view.View", "v", "", "void"), 215);
        toggleRecordingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "toggleRecording", owner, "boolean", "recording", "", "boolean"), 230);
        startRecordingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startRecording", owner, "", "", "", "void"), 250);
        stopRecordingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopRecording", owner, "", "", "", "void"), 280);
        finishRecordingPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "finishRecording", owner, "", "", "", "void"), 305);
        handleVideoPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleVideo", owner, "", "", "", "void"), 325);
        releaseRecorderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "releaseRecorder", owner, "", "", "", "void"), 340);
        recordedCountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRecordedCount", owner, "", "", "", "int"), 360);
        surfaceCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "surfaceCreated", owner, "android.view.SurfaceHolder", "holder", "", "void"), 375);
        surfaceChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "surfaceChanged", owner, "android.view.SurfaceHolder:int:int:int", "holder:format:width:height", "", "void"), 400);
        surfaceDestroyedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "surfaceDestroyed", owner, "android.view.SurfaceHolder", "holder", "", "void"), 415);
        setupRecorderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setupRecorder", owner, "android.media.MediaRecorder:int:int", "recorder:width:height", "", "void"), 435);
        prepareRecorderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareRecorder", owner, "android.media.MediaRecorder:int:int", "recorder:width:height", "", "void"), 455);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityBundleCall(new Object[]{this, savedInstanceState, Factory.makeJP(onCreatePoint, this, this, savedInstanceState)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCreateBody(TakeVideoActivity activity, Bundle bundle, JoinPoint point) {
        activity.superOnCreate(bundle);
        // The screen stays on for the length of a recording.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.setContentView(R.layout.take_video_activity);
        activity.initView();
        activity.initVideo();
    }

    private void initView() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityInitViewCall(new Object[]{this, Factory.makeJP(initViewPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initViewBody(TakeVideoActivity activity, JoinPoint point) {
        activity.surfaceView = (SurfaceView) activity.findViewById(R.id.take_video_surface);
        activity.captureButton = (TextView) activity.findViewById(R.id.take_video_capture);
        activity.cancelButton = (TextView) activity.findViewById(R.id.take_video_cancel);
        activity.confirmButton = (TextView) activity.findViewById(R.id.take_video_confirm);
        activity.captureButton.setOnClickListener(activity);
        activity.cancelButton.setOnClickListener(activity);
        activity.confirmButton.setOnClickListener(activity);
        // 使用 shows only once a recording is finished.
        activity.confirmButton.setVisibility(View.GONE);
    }

    private void initVideo() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityInitCall(new Object[]{this, Factory.makeJP(initVideoPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initVideo(TakeVideoActivity activity, JoinPoint point) {
        activity.surfaceHolder = activity.surfaceView.getHolder();
        activity.surfaceHolder.addCallback(activity);
    }

    @Override
    protected void onResume() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnResumeCall(new Object[]{this, Factory.makeJP(onResumePoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onResumeBody(TakeVideoActivity activity, JoinPoint point) {
        activity.superOnResume();
        activity.captureButton.setText(activity.isRecording ? "停止" : "录制");
    }

    @Override
    protected void onPause() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnPauseCall(new Object[]{this, Factory.makeJP(onPausePoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onPauseBody(TakeVideoActivity activity, JoinPoint point) {
        // A recording running when the screen leaves is finished, so the file stays playable.
        if (activity.isRecording) {
            activity.isRecording = activity.toggleRecording(true);
        }
        activity.superOnPause();
    }

    @Override
    protected void onDestroy() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnDestroyCall(new Object[]{this, Factory.makeJP(onDestroyPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onDestroyBody(TakeVideoActivity activity, JoinPoint point) {
        activity.releaseRecorder();
        activity.releaseCamera();
        activity.superOnDestroy();
    }

    @Override
    public void onClick(View v) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnClickCall(new Object[]{this, v, Factory.makeJP(onClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onClickBody(TakeVideoActivity activity, View v, JoinPoint point) {
        VdsAgent.onClick(activity, v);
        int id = v.getId();
        if (id == R.id.take_video_capture) {
            activity.onCaptureClick(v);
        } else {
            activity.onViewClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onCaptureClick(View v) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnCaptureClickCall(new Object[]{this, v, Factory.makeJP(onCaptureClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onCaptureClickBody(TakeVideoActivity activity, View v, JoinPoint point) {
        activity.isRecording = activity.toggleRecording(activity.isRecording);
        activity.captureButton.setText(activity.isRecording ? "停止" : "录制");
    }

    private void onViewClick(View v) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityOnViewClickCall(new Object[]{this, v, Factory.makeJP(onViewClickPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void onViewClickBody(TakeVideoActivity activity, View v, JoinPoint point) {
        if (v.getId() == R.id.take_video_confirm) {
            activity.finishRecording();
        } else if (v.getId() == R.id.take_video_cancel) {
            if (activity.isRecording) {
                activity.isRecording = activity.toggleRecording(true);
            }
            activity.setResult(RESULT_CANCELED);
            activity.finish();
        }
    }

    /** Starts a recording when none runs, else stops it; gives whether one runs afterwards. */
    private boolean toggleRecording(boolean recording) {
        try {
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new TakeVideoActivityBooleanCall(new Object[]{this, Conversions.booleanObject(recording), Factory.makeJP(toggleRecordingPoint, this, this, Conversions.booleanObject(recording))}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final boolean toggleRecording(TakeVideoActivity activity, boolean recording, JoinPoint point) {
        if (recording) {
            activity.stopRecording();
            return false;
        }
        activity.startRecording();
        return activity.mediaRecorder != null;
    }

    private void startRecording() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityStartCall(new Object[]{this, Factory.makeJP(startRecordingPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void startRecording(TakeVideoActivity activity, JoinPoint point) {
        if (activity.camera == null) {
            ToastUtils2.showToast("无法打开相机");
            return;
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            activity.camera.unlock();
            recorder.setCamera(activity.camera);
            activity.setupRecorder(recorder, activity.previewWidth, activity.previewHeight);
            activity.prepareRecorder(recorder, activity.previewWidth, activity.previewHeight);
            activity.mediaRecorder = recorder;
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            activity.mediaRecorder = recorder;
            activity.releaseRecorder();
            ToastUtils2.showToast("录制失败");
        }
    }

    private void stopRecording() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityStopCall(new Object[]{this, Factory.makeJP(stopRecordingPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void stopRecording(TakeVideoActivity activity, JoinPoint point) {
        if (activity.mediaRecorder == null) {
            return;
        }
        boolean saved = true;
        try {
            activity.mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded; the file is then unusable.
            saved = false;
            e.printStackTrace();
        }
        activity.releaseRecorder();
        if (saved) {
            activity.videoPath = activity.pendingVideoPath;
            activity.recordedCount++;
            activity.handleVideo();
        } else if (activity.camera != null) {
            try {
                activity.camera.lock();
                activity.camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void finishRecording() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityFinishCall(new Object[]{this, Factory.makeJP(finishRecordingPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void finishRecording(TakeVideoActivity activity, JoinPoint point) {
        if (activity.getRecordedCount() <= 0) {
            ToastUtils2.showToast("请先录制视频");
            return;
        }
        Intent data = new Intent();
        data.putExtra("uri_video", activity.videoPath);
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    private void handleVideo() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityHandleCall(new Object[]{this, Factory.makeJP(handleVideoPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** A finished recording can be used: 使用 shows and the preview runs again for a retake. */
    static final void handleVideo(TakeVideoActivity activity, JoinPoint point) {
        activity.confirmButton.setVisibility(View.VISIBLE);
        if (activity.camera != null) {
            try {
                activity.camera.lock();
                activity.camera.startPreview();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseRecorder() {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivityReleaseCall(new Object[]{this, Factory.makeJP(releaseRecorderPoint, this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void releaseRecorder(TakeVideoActivity activity, JoinPoint point) {
        if (activity.mediaRecorder != null) {
            activity.mediaRecorder.reset();
            activity.mediaRecorder.release();
            activity.mediaRecorder = null;
        }
    }

    private int getRecordedCount() {
        try {
            return Conversions.intValue(TraceAspect.aspectOf().around(new TakeVideoActivityIntResultCall(new Object[]{this, Factory.makeJP(recordedCountPoint, this, this)}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final int getRecordedCount(TakeVideoActivity activity, JoinPoint point) {
        return activity.recordedCount;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivitySurfaceCreatedCall(new Object[]{this, holder, Factory.makeJP(surfaceCreatedPoint, this, this, holder)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void surfaceCreated(TakeVideoActivity activity, SurfaceHolder holder, JoinPoint point) {
        try {
            activity.camera = Camera.open();
            if (activity.camera != null) {
                activity.camera.setPreviewDisplay(holder);
                activity.camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
            activity.releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            Object[] args = {holder, Conversions.intObject(format), Conversions.intObject(width), Conversions.intObject(height)};
            TraceAspect.aspectOf().around(new TakeVideoActivitySurfaceSizeCall(new Object[]{this, holder, Conversions.intObject(format), Conversions.intObject(width), Conversions.intObject(height), Factory.makeJP(surfaceChangedPoint, this, this, args)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** The surface's size is the size the recorder records at. */
    static final void surfaceChanged(TakeVideoActivity activity, SurfaceHolder holder, int format, int width, int height, JoinPoint point) {
        if (width > 0 && height > 0) {
            activity.previewWidth = width;
            activity.previewHeight = height;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoActivitySurfaceDestroyedCall(new Object[]{this, holder, Factory.makeJP(surfaceDestroyedPoint, this, this, holder)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void surfaceDestroyed(TakeVideoActivity activity, SurfaceHolder holder, JoinPoint point) {
        if (activity.isRecording) {
            activity.isRecording = activity.toggleRecording(true);
        }
        activity.releaseCamera();
    }

    private void setupRecorder(MediaRecorder recorder, int width, int height) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoRecorderSetupCall(new Object[]{this, recorder, Conversions.intObject(width), Conversions.intObject(height), Factory.makeJP(setupRecorderPoint, this, this, new Object[]{recorder, Conversions.intObject(width), Conversions.intObject(height)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Camera and microphone in, MPEG-4 with H.264 video and AAC sound out. */
    static final void setupRecorder(TakeVideoActivity activity, MediaRecorder recorder, int width, int height, JoinPoint point) {
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        if (profile != null) {
            recorder.setProfile(profile);
        } else {
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoSize(width, height);
        }
    }

    private void prepareRecorder(MediaRecorder recorder, int width, int height) {
        try {
            TraceAspect.aspectOf().around(new TakeVideoRecorderPrepareCall(new Object[]{this, recorder, Conversions.intObject(width), Conversions.intObject(height), Factory.makeJP(prepareRecorderPoint, this, this, new Object[]{recorder, Conversions.intObject(width), Conversions.intObject(height)})}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Each recording goes to a new .mp4 file; the recorder is prepared on the preview surface. */
    static final void prepareRecorder(TakeVideoActivity activity, MediaRecorder recorder, int width, int height, JoinPoint point) {
        File folder = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (folder == null) {
            folder = activity.getFilesDir();
        }
        activity.pendingVideoPath = new File(folder, "VID_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".mp4").getAbsolutePath();
        recorder.setOutputFile(activity.pendingVideoPath);
        recorder.setPreviewDisplay(activity.surfaceHolder.getSurface());
        try {
            recorder.prepare();
        } catch (java.io.IOException e) {
            // startRecording catches this and releases the recorder.
            throw new IllegalStateException(e);
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
