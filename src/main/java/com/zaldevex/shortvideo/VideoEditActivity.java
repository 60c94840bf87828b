package com.zaldevex.shortvideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.zaldevex.TraceAspect;
import com.zaldevex.player.utils.GetPathFromUri;
import com.zaldevex.shortvideo.ui.VideoListAdapter;
import com.zaldevex.shortvideo.utils.Config;
import com.zaldevex.shortvideo.utils.ToastUtils;
import com.zaldevex.shortvideo.view.CustomProgressDialog;
import com.zaldevex.shortvideo.view.MediaVideoView;
import com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Cuts clips out of videos and joins them: the preview loops the range between the two handles
 * over a strip of frames; "截取片段" cuts that range into a clip (VideoEditActivity$12 adds it to
 * the clip list), the clips can be reordered or deleted, and "合成" joins them in list order and
 * opens the result in VideoPlayActivity. Its methods run their bodies through TraceAspect's
 * around advice (VideoEditActivity$AjcClosureN).
 */
public class VideoEditActivity extends Activity {
    private static final int REQUEST_CODE_PICK_VIDEO = 0;
    private static final int SLICE_COUNT = 8;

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

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoEditActivity.java", VideoEditActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindViews", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 0);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", "com.zaldevex.shortvideo.VideoEditActivity", "android.content.Context:java.lang.String", "context:path", "", "void"), 2);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.shortvideo.VideoEditActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 4);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", "com.zaldevex.shortvideo.VideoEditActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 6);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 8);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 10);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopTrackPlayProgress", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 12);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "play", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 14);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startTrackPlayProgress", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 16);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.shortvideo.VideoEditActivity", "java.lang.String", "path", "", "void"), 18);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initVideoFrameList", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 20);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "frame", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 22);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateRange", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 24);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "clamp", "com.zaldevex.shortvideo.VideoEditActivity", "float", "origin", "", "float"), 26);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateHandlerLeftPosition", "com.zaldevex.shortvideo.VideoEditActivity", "float", "movedPosition", "", "void"), 28);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateHandlerRightPosition", "com.zaldevex.shortvideo.VideoEditActivity", "float", "movedPosition", "", "void"), 30);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "formatTime", "com.zaldevex.shortvideo.VideoEditActivity", "long", "timeMs", "", "java.lang.String"), 32);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateRangeText", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 34);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 36);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickFinish", "com.zaldevex.shortvideo.VideoEditActivity", "android.view.View", "view", "", "void"), 38);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "finish", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 40);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickAddVideo", "com.zaldevex.shortvideo.VideoEditActivity", "android.view.View", "view", "", "void"), 42);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickAddFragment", "com.zaldevex.shortvideo.VideoEditActivity", "android.view.View", "view", "", "void"), 44);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshNum", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 46);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClickShow", "com.zaldevex.shortvideo.VideoEditActivity", "android.view.View", "view", "", "void"), 48);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onClickCompose", "com.zaldevex.shortvideo.VideoEditActivity", "", "", "", "void"), 50);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "com.zaldevex.shortvideo.VideoEditActivity", "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 52);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer"), 54);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLShortVideoComposer"), 56);
        ajc$tjp_29 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "void"), 58);
        ajc$tjp_30 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$300", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.zaldevex.shortvideo.view.MediaVideoView"), 60);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$400", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "long"), 62);
        ajc$tjp_32 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$500", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "long"), 64);
        ajc$tjp_33 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$600", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "android.os.Handler"), 66);
        ajc$tjp_34 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$700", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "java.lang.String"), 68);
        ajc$tjp_35 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$800", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "void"), 70);
        ajc$tjp_36 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$900", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity:float", "x0:x", "", "void"), 72);
        ajc$tjp_37 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1000", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "void"), 74);
        ajc$tjp_38 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1100", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity:float", "x0:x", "", "void"), 76);
        ajc$tjp_39 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1200", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "android.widget.LinearLayout"), 78);
        ajc$tjp_40 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1302", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity:boolean", "x0:value", "", "boolean"), 80);
        ajc$tjp_41 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1400", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "void"), 82);
        ajc$tjp_42 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1500", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "long"), 84);
        ajc$tjp_43 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1600", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.qiniu.pili.droid.shortvideo.PLMediaFile"), 86);
        ajc$tjp_44 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1700", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.zaldevex.shortvideo.view.CustomProgressDialog"), 88);
        ajc$tjp_45 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1800", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "com.zaldevex.shortvideo.ui.VideoListAdapter"), 90);
        ajc$tjp_46 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$1900", "com.zaldevex.shortvideo.VideoEditActivity", "com.zaldevex.shortvideo.VideoEditActivity", "x0", "", "android.widget.TextView"), 92);
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException ajc$rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private PLShortVideoTrimmer mShortVideoTrimmer;
    private PLShortVideoComposer mShortVideoComposer;
    private PLMediaFile mMediaFile;
    private MediaVideoView mPreView;
    private LinearLayout mFrameListView;
    private View mHandlerLeft;
    private View mHandlerRight;
    private TextView mRangeText;
    private TextView mNumText;
    private VideoListAdapter mAdapter;
    private CustomProgressDialog mProcessingDialog;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTrackPlayProgress = new VideoEditActivity$4(this);
    private String mVideoPath;
    private long mDurationMs;
    private long mSelectedBeginMs;
    private long mSelectedEndMs;
    private int mSlicesTotalLength;
    private boolean mFrameListReady;

    static final void bindViews_aroundBody0(VideoEditActivity self, JoinPoint joinPoint) {
        self.mPreView = (MediaVideoView) self.findViewById(R.id.video_edit_preview);
        self.mFrameListView = (LinearLayout) self.findViewById(R.id.video_edit_frame_list);
        self.mHandlerLeft = self.findViewById(R.id.video_edit_handler_left);
        self.mHandlerRight = self.findViewById(R.id.video_edit_handler_right);
        self.mRangeText = (TextView) self.findViewById(R.id.video_edit_range_text);
        self.mNumText = (TextView) self.findViewById(R.id.video_edit_num);
        self.mHandlerLeft.setOnTouchListener(new VideoEditActivity$6(self));
        self.mHandlerRight.setOnTouchListener(new VideoEditActivity$7(self));
        self.findViewById(R.id.video_edit_add_video).setOnClickListener(self::onClickAddVideo);
        self.findViewById(R.id.video_edit_add_fragment).setOnClickListener(self::onClickAddFragment);
        self.findViewById(R.id.video_edit_show).setOnClickListener(self::onClickShow);
        self.findViewById(R.id.video_edit_finish).setOnClickListener(self::onClickFinish);
        RecyclerView clipList = (RecyclerView) self.findViewById(R.id.video_edit_clip_list);
        clipList.setLayoutManager(new LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false));
        self.mAdapter = new VideoListAdapter(self);
        self.mAdapter.setOnDeleteListener(new VideoEditActivity$3(self));
        clipList.setAdapter(self.mAdapter);
        // Clips are reordered by dragging; the composed video follows the list's order.
        new ItemTouchHelper(new ReplaceTouchHelperCallback(self.mAdapter)).attachToRecyclerView(clipList);
    }

    private void bindViews() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void start_aroundBody2(Context context, String path, JoinPoint joinPoint) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra("path", path);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, context, path);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure3(new Object[]{context, path, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onCreate_aroundBody4(VideoEditActivity self, Bundle savedInstanceState, JoinPoint joinPoint) {
        self.superOnCreate(savedInstanceState);
        self.setContentView(R.layout.activity_video_edit);
        self.bindViews();
        self.mHandler = new Handler(Looper.getMainLooper());
        self.mShortVideoComposer = new PLShortVideoComposer(self);
        self.mProcessingDialog = new CustomProgressDialog(self);
        // An empty path (the tool box entry) starts with no video: the user adds one.
        String path = self.getIntent().getStringExtra("path");
        if (!TextUtils.isEmpty(path)) {
            self.init(path);
        }
        self.refreshNum();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, savedInstanceState);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure5(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onActivityResult_aroundBody6(VideoEditActivity self, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        self.superOnActivityResult(requestCode, resultCode, data);
        // The picked video becomes the one being cut.
        if (requestCode == REQUEST_CODE_PICK_VIDEO && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = GetPathFromUri.getPath(self, data.getData());
            if (!TextUtils.isEmpty(path)) {
                self.init(path);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure7(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onResume_aroundBody8(VideoEditActivity self, JoinPoint joinPoint) {
        self.superOnResume();
        self.play();
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure9(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onPause_aroundBody10(VideoEditActivity self, JoinPoint joinPoint) {
        self.superOnPause();
        self.stopTrackPlayProgress();
        self.mPreView.onPause();
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure11(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void stopTrackPlayProgress_aroundBody12(VideoEditActivity self, JoinPoint joinPoint) {
        self.mHandler.removeCallbacks(self.mTrackPlayProgress);
    }

    private void stopTrackPlayProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure13(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void play_aroundBody14(VideoEditActivity self, JoinPoint joinPoint) {
        // Plays the selected range from its start; the tracker loops it.
        if (self.mVideoPath == null) {
            return;
        }
        self.mPreView.seekto(self.mSelectedBeginMs);
        self.mPreView.start();
        self.startTrackPlayProgress();
    }

    private void play() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure15(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void startTrackPlayProgress_aroundBody16(VideoEditActivity self, JoinPoint joinPoint) {
        self.stopTrackPlayProgress();
        self.mHandler.postDelayed(self.mTrackPlayProgress, 100);
    }

    private void startTrackPlayProgress() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure17(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void init_aroundBody18(VideoEditActivity self, String path, JoinPoint joinPoint) {
        self.mVideoPath = path;
        if (self.mShortVideoTrimmer != null) {
            self.mShortVideoTrimmer.destroy();
        }
        if (self.mMediaFile != null) {
            self.mMediaFile.release();
        }
        self.mShortVideoTrimmer = new PLShortVideoTrimmer(self, path, Config.VIDEO_STORAGE_DIR + "trimmed_" + System.currentTimeMillis() + ".mp4");
        self.mMediaFile = new PLMediaFile(path);
        self.mDurationMs = self.mMediaFile.getDurationMs();
        // The whole video is selected until a handle is moved.
        self.mSelectedBeginMs = 0;
        self.mSelectedEndMs = self.mDurationMs;
        self.updateRangeText();
        self.mHandler.post(new VideoEditActivity$5(self));
        self.initVideoFrameList();
    }

    private void init(String path) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, path);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure19(new Object[]{this, path, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void initVideoFrameList_aroundBody20(VideoEditActivity self, JoinPoint joinPoint) {
        // The frame strip needs its width: before the first layout, VideoEditActivity$8 calls back.
        if (!self.mFrameListReady) {
            self.mFrameListView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoEditActivity$8(self));
            return;
        }
        self.mFrameListView.removeAllViews();
        self.frame();
    }

    private void initVideoFrameList() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure21(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void frame_aroundBody22(VideoEditActivity self, JoinPoint joinPoint) {
        // Eight square frames, evenly spaced over the video, fill the strip.
        int sliceEdge = self.mFrameListView.getWidth() / SLICE_COUNT;
        self.mSlicesTotalLength = sliceEdge * SLICE_COUNT;
        float px = self.getResources().getDisplayMetrics().density;
        new VideoEditActivity$9(self, sliceEdge, px).execute();
    }

    private void frame() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure23(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void calculateRange_aroundBody24(VideoEditActivity self, JoinPoint joinPoint) {
        // The left handle's left edge and the right handle's right edge over the strip give the range, as shares of the duration.
        if (self.mSlicesTotalLength <= 0) {
            return;
        }
        float stripX = self.mFrameListView.getX();
        float begin = self.clamp((self.mHandlerLeft.getX() - stripX) / self.mSlicesTotalLength);
        float end = self.clamp((self.mHandlerRight.getX() + self.mHandlerRight.getWidth() - stripX) / self.mSlicesTotalLength);
        self.mSelectedBeginMs = (long) (begin * self.mDurationMs);
        self.mSelectedEndMs = (long) (end * self.mDurationMs);
        self.updateRangeText();
        self.play();
    }

    private void calculateRange() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure25(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final float clamp_aroundBody26(VideoEditActivity self, float origin, JoinPoint joinPoint) {
        return Math.max(0f, Math.min(1f, origin));
    }

    private float clamp(float origin) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, Conversions.floatObject(origin));
            return Conversions.floatValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure27(new Object[]{this, Conversions.floatObject(origin), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updateHandlerLeftPosition_aroundBody28(VideoEditActivity self, float movedPosition, JoinPoint joinPoint) {
        // The left handle stays between the strip's start and the right handle.
        float min = self.mFrameListView.getX();
        float max = self.mHandlerRight.getX() - self.mHandlerLeft.getWidth();
        self.mHandlerLeft.setX(Math.max(min, Math.min(movedPosition, max)));
    }

    private void updateHandlerLeftPosition(float movedPosition) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.floatObject(movedPosition));
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure29(new Object[]{this, Conversions.floatObject(movedPosition), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updateHandlerRightPosition_aroundBody30(VideoEditActivity self, float movedPosition, JoinPoint joinPoint) {
        // The right handle stays between the left handle and the strip's end.
        float min = self.mHandlerLeft.getX() + self.mHandlerLeft.getWidth();
        float max = self.mFrameListView.getX() + self.mSlicesTotalLength - self.mHandlerRight.getWidth();
        self.mHandlerRight.setX(Math.max(min, Math.min(movedPosition, max)));
    }

    private void updateHandlerRightPosition(float movedPosition) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, this, this, Conversions.floatObject(movedPosition));
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure31(new Object[]{this, Conversions.floatObject(movedPosition), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String formatTime_aroundBody32(VideoEditActivity self, long timeMs, JoinPoint joinPoint) {
        // e.g. 75000 ms gives "01:15".
        int totalSeconds = (int) (timeMs / 1000);
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    private String formatTime(long timeMs) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_16, this, this, Conversions.longObject(timeMs));
            return (String) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure33(new Object[]{this, Conversions.longObject(timeMs), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void updateRangeText_aroundBody34(VideoEditActivity self, JoinPoint joinPoint) {
        self.mRangeText.setText(self.formatTime(self.mSelectedBeginMs) + " - " + self.formatTime(self.mSelectedEndMs));
    }

    private void updateRangeText() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_17, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure35(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onDestroy_aroundBody36(VideoEditActivity self, JoinPoint joinPoint) {
        self.superOnDestroy();
        self.stopTrackPlayProgress();
        if (self.mShortVideoTrimmer != null) {
            self.mShortVideoTrimmer.destroy();
        }
        if (self.mMediaFile != null) {
            self.mMediaFile.release();
        }
        self.mPreView.release();
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_18, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure37(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickFinish_aroundBody38(VideoEditActivity self, View view, JoinPoint joinPoint) {
        self.onClickCompose();
    }

    public void onClickFinish(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_19, this, this, view);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure39(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void finish_aroundBody40(VideoEditActivity self, JoinPoint joinPoint) {
        self.superFinish();
    }

    @Override
    public void finish() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_20, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure41(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickAddVideo_aroundBody42(VideoEditActivity self, View view, JoinPoint joinPoint) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        self.startActivityForResult(intent, REQUEST_CODE_PICK_VIDEO);
    }

    public void onClickAddVideo(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_21, this, this, view);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure43(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickAddFragment_aroundBody44(VideoEditActivity self, View view, JoinPoint joinPoint) {
        // Cuts the selected range into a clip; VideoEditActivity$12 adds it to the list.
        if (self.mShortVideoTrimmer == null) {
            ToastUtils.s(self, "请先添加视频");
            return;
        }
        self.mShortVideoTrimmer.destroy();
        self.mShortVideoTrimmer = new PLShortVideoTrimmer(self, self.mVideoPath, Config.VIDEO_STORAGE_DIR + "trimmed_" + System.currentTimeMillis() + ".mp4");
        self.mProcessingDialog.setOnCancelListener(new VideoEditActivity$1(self));
        self.mProcessingDialog.show();
        self.mShortVideoTrimmer.trim(self.mSelectedBeginMs, self.mSelectedEndMs, PLShortVideoTrimmer.TRIM_MODE.FAST, new VideoEditActivity$12(self));
    }

    public void onClickAddFragment(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_22, this, this, view);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure45(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void refreshNum_aroundBody46(VideoEditActivity self, JoinPoint joinPoint) {
        self.mNumText.setText(String.valueOf(self.mAdapter.getItemCount()));
    }

    private void refreshNum() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_23, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure47(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickShow_aroundBody48(VideoEditActivity self, View view, JoinPoint joinPoint) {
        self.play();
    }

    public void onClickShow(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_24, this, this, view);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure49(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void onClickCompose_aroundBody50(VideoEditActivity self, JoinPoint joinPoint) {
        // Joins the clips in list order; the result opens in the play screen.
        List<String> clips = VideoListAdapter.getList(self.mAdapter);
        if (clips.isEmpty()) {
            ToastUtils.s(self, "请先截取视频片段");
            return;
        }
        self.mProcessingDialog.setOnCancelListener(new VideoEditActivity$2(self));
        self.mProcessingDialog.show();
        self.mShortVideoComposer.composeVideos(new ArrayList<>(clips), Config.COMPOSE_FILE_PATH, new PLVideoEncodeSetting(self), new ComposeListener(self));
    }

    private void onClickCompose() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_25, this, this);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure51(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean onKeyDown_aroundBody52(VideoEditActivity self, int keyCode, KeyEvent event, JoinPoint joinPoint) {
        // Back asks before leaving, since the clips are dropped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new AlertDialog.Builder(self)
                    .setMessage(R.string.video_edit_exit_confirm)
                    .setPositiveButton(R.string.str_zrplayer_confirm, new VideoEditActivity$10(self))
                    .setNegativeButton(R.string.str_zrplayer_cancel, new VideoEditActivity$11(self))
                    .show();
            return true;
        }
        return self.superOnKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_26, this, this, Conversions.intObject(keyCode), event);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure53(new Object[]{this, Conversions.intObject(keyCode), event, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final PLShortVideoTrimmer _access$000_aroundBody54(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mShortVideoTrimmer;
    }

    static PLShortVideoTrimmer access$000(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_27, null, null, x0);
            return (PLShortVideoTrimmer) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure55(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final PLShortVideoComposer _access$100_aroundBody56(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mShortVideoComposer;
    }

    static PLShortVideoComposer access$100(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_28, null, null, x0);
            return (PLShortVideoComposer) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure57(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$200_aroundBody58(VideoEditActivity x0, JoinPoint joinPoint) {
        x0.refreshNum();
    }

    static void access$200(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_29, null, null, x0);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure59(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final MediaVideoView _access$300_aroundBody60(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mPreView;
    }

    static MediaVideoView access$300(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_30, null, null, x0);
            return (MediaVideoView) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure61(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$400_aroundBody62(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mSelectedEndMs;
    }

    static long access$400(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_31, null, null, x0);
            return Conversions.longValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure63(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$500_aroundBody64(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mSelectedBeginMs;
    }

    static long access$500(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_32, null, null, x0);
            return Conversions.longValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure65(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final Handler _access$600_aroundBody66(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mHandler;
    }

    static Handler access$600(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_33, null, null, x0);
            return (Handler) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure67(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final String _access$700_aroundBody68(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mVideoPath;
    }

    static String access$700(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_34, null, null, x0);
            return (String) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure69(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$800_aroundBody70(VideoEditActivity x0, JoinPoint joinPoint) {
        x0.play();
    }

    static void access$800(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_35, null, null, x0);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure71(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$900_aroundBody72(VideoEditActivity x0, float x, JoinPoint joinPoint) {
        x0.updateHandlerLeftPosition(x);
    }

    static void access$900(VideoEditActivity x0, float x) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_36, null, null, x0, Conversions.floatObject(x));
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure73(new Object[]{x0, Conversions.floatObject(x), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$1000_aroundBody74(VideoEditActivity x0, JoinPoint joinPoint) {
        x0.calculateRange();
    }

    static void access$1000(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_37, null, null, x0);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure75(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$1100_aroundBody76(VideoEditActivity x0, float x, JoinPoint joinPoint) {
        x0.updateHandlerRightPosition(x);
    }

    static void access$1100(VideoEditActivity x0, float x) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_38, null, null, x0, Conversions.floatObject(x));
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure77(new Object[]{x0, Conversions.floatObject(x), joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final LinearLayout _access$1200_aroundBody78(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mFrameListView;
    }

    static LinearLayout access$1200(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_39, null, null, x0);
            return (LinearLayout) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure79(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final boolean _access$1302_aroundBody80(VideoEditActivity x0, boolean value, JoinPoint joinPoint) {
        x0.mFrameListReady = value;
        return value;
    }

    static boolean access$1302(VideoEditActivity x0, boolean value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_40, null, null, x0, Conversions.booleanObject(value));
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure81(new Object[]{x0, Conversions.booleanObject(value), joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final void _access$1400_aroundBody82(VideoEditActivity x0, JoinPoint joinPoint) {
        x0.initVideoFrameList();
    }

    static void access$1400(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_41, null, null, x0);
            TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure83(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final long _access$1500_aroundBody84(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mDurationMs;
    }

    static long access$1500(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_42, null, null, x0);
            return Conversions.longValue(TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure85(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536)));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final PLMediaFile _access$1600_aroundBody86(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mMediaFile;
    }

    static PLMediaFile access$1600(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_43, null, null, x0);
            return (PLMediaFile) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure87(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final CustomProgressDialog _access$1700_aroundBody88(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mProcessingDialog;
    }

    static CustomProgressDialog access$1700(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_44, null, null, x0);
            return (CustomProgressDialog) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure89(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final VideoListAdapter _access$1800_aroundBody90(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mAdapter;
    }

    static VideoListAdapter access$1800(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_45, null, null, x0);
            return (VideoListAdapter) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure91(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    static final TextView _access$1900_aroundBody92(VideoEditActivity x0, JoinPoint joinPoint) {
        return x0.mNumText;
    }

    static TextView access$1900(VideoEditActivity x0) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_46, null, null, x0);
            return (TextView) TraceAspect.aspectOf().around(new VideoEditActivity$AjcClosure93(new Object[]{x0, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable thrown) {
            throw ajc$rethrow(thrown);
        }
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

    private void superFinish() {
        super.finish();
    }

    private boolean superOnKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /** Compose results: the dialog goes; on success the joined video opens in the play screen. */
    private static class ComposeListener implements PLVideoSaveListener {
        private final VideoEditActivity activity;

        ComposeListener(VideoEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSaveVideoSuccess(final String filePath) {
            activity.runOnUiThread(() -> {
                VideoEditActivity.access$1700(activity).dismiss();
                VideoPlayActivity.start(activity, filePath);
            });
        }

        @Override
        public void onSaveVideoFailed(final int errorCode) {
            activity.runOnUiThread(() -> {
                VideoEditActivity.access$1700(activity).dismiss();
                ToastUtils.toastErrorCode(activity, errorCode);
            });
        }

        @Override
        public void onSaveVideoCanceled() {
            activity.runOnUiThread(() -> VideoEditActivity.access$1700(activity).dismiss());
        }

        @Override
        public void onProgressUpdate(final float percentage) {
            activity.runOnUiThread(() -> VideoEditActivity.access$1700(activity).setProgress((int) (percentage * 100)));
        }
    }
}
