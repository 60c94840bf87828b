/*
 * Plays back a recorded video and offers three buttons. initViews binds the views and click
 * handlers, and initDatas reads the "preview_video_path_string" extra and starts playback.
 * Playback goes through a PLShortVideoEditor that draws into the bound GLSurfaceView. The close
 * icon finishes the screen, the back button reopens the recording screen and then finishes this
 * one, and save only shows a toast. onDestroy stops playback and drops the editor.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housingaudit.R;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * Title: 视频预览
 */
public class VideoPlayActivity extends GodActivity {
    private PLShortVideoEditor mShortVideoEditor;
    private GLSurfaceView previewView;
    private ImageView thumbnailView;
    private View saveButton;
    private View backButton;

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        bindListeners();
    }

    private void bindListeners() {
        // Although the field is named thumbnailView, it is bound to R.id.close, so tapping it
        // simply closes this screen.
        thumbnailView.setOnClickListener(view -> onBackClicked(view));
        backButton.setOnClickListener(view -> onHomeClicked(view));
        saveButton.setOnClickListener(view -> onSaveClicked(view));
    }

    private void onBackClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onHomeClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        // A fresh recording screen is opened through the router before this one finishes, so the
        // user returns to recording rather than to the previous screen.
        ActivityRouter.open(this,"zaldevexCustomer://housingaudit/RecordVideoActivity");
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private static void onSaveClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        // Saving currently only shows a toast; no file operation takes place.
        ToastHelper.showToast("保存模块视频");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        String previewVideoPathString = getIntent().getStringExtra("preview_video_path_string");
        PLVideoEditSetting editSetting = new PLVideoEditSetting();
        // The source and destination are the same path, and the editor is used here only to start
        // playback of that file.
        editSetting.setSourceFilepath(previewVideoPathString);
        editSetting.setDestFilepath(previewVideoPathString);
        // The editor renders into previewView, so it relies on bindViews having run in initViews
        // first.
        mShortVideoEditor = new PLShortVideoEditor(previewView, editSetting);
        mShortVideoEditor.startPlayback();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped and the editor released before the base class tears down, and the
        // null check covers the case where initDatas never created it.
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
            mShortVideoEditor = null;
        }
        super.onDestroy();
    }

    private void bindViews() {
        previewView = (GLSurfaceView) findViewById(R.id.preview_view);
        thumbnailView = (ImageView) findViewById(R.id.close);
        saveButton = findViewById(R.id.save);
        backButton = findViewById(R.id.back_button);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    private PLVideoFilterListener mVideoFilterListener = new PLVideoFilterListener() {
        @Override
        public void onSurfaceCreated() {
            Log.e("tag---->", "onSurfaceCreated");
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
            Log.e("tag---->", "onSurfaceChanged");
        }

        @Override
        public void onSurfaceDestroy() {
            Log.e("tag---->", "onSurfaceDestroy");
        }

        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
            return texId;
        }
    };


}
