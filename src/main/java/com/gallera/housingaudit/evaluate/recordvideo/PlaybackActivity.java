package com.gallera.housingaudit.evaluate.recordvideo;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.bean.VideoFragmentBean;
import com.gallera.housingaudit.bean.VideoInfoHolder;
import com.gallera.housingaudit.evaluate.bean.BaseParamBean;
import com.gallera.housingaudit.evaluate.bean.EvaluateVideo;
import com.jaltero.baselibrary.utils.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频预览
 * Three callers: SecondFragment previews a recorded module clip (isModulePreview), RecordVideoActivity
 * hands a freshly shot clip back to the home page (index, fragmentId), and EditVideoActivity uploads
 * the composed video (isUpload, baseJson, musicId, videoCoverUrl).
 */
public class PlaybackActivity extends GodActivity<VideoContract.VideoPresenterContract> implements VideoContract.VideoView2 {

    private CommonTitleView titleView;
    private VideoView videoView;
    private TextView cancelView, confirmView;

    private String videoPath;
    private boolean isModulePreview;
    private boolean isUpload;
    private String moduleTitle;
    private int index;
    private String fragmentId;
    private String invId;
    private long musicId;
    private String baseJson;
    private String coverUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_playback;
    }

    @Override
    public VideoContract.VideoPresenterContract getPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        videoPath = getIntent().getStringExtra("preview_video_path_string");
        isModulePreview = getIntent().getBooleanExtra("isModulePreview", false);
        moduleTitle = getIntent().getStringExtra("moduleTitle");
        isUpload = getIntent().getBooleanExtra("isUpload", false);
        index = getIntent().getIntExtra("index", 0);
        fragmentId = getIntent().getStringExtra("fragmentId");
        invId = getIntent().getStringExtra("invId");
        musicId = getIntent().getLongExtra("musicId", 0);
        baseJson = getIntent().getStringExtra("baseJson");
        coverUrl = getIntent().getStringExtra("videoCoverUrl");
    }

    @Override
    public void initViews() {
        super.initViews();
        titleView = findViewById(R.id.title_view);
        titleView.setMiddleColor(Color.WHITE);
        titleView.setMiddleTitle(isModulePreview ? moduleTitle : "视频预览");
        titleView.setOnLeftClickListener(new CommonTitleView.OnLeftClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        videoView = findViewById(R.id.video_view);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        if (isModulePreview) {
            // A module preview only plays the clip.
            cancelView.setVisibility(View.GONE);
            confirmView.setVisibility(View.GONE);
        } else {
            cancelView.setText(isUpload ? "返回编辑" : "重拍");
            confirmView.setText(isUpload ? "上传" : "使用");
        }
        cancelView.setOnClickListener(v -> finish());
        confirmView.setOnClickListener(v -> {
            if (isUpload) {
                upload();
            } else {
                // The home page puts the clip into the module at index.
                EventBus.getDefault().post(new VideoFragmentBean(videoPath, fragmentId, index));
                finish();
            }
        });

        if (videoPath != null) {
            videoView.setVideoURI(Uri.parse(videoPath));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.setLooping(true);
                }
            });
            videoView.start();
        }
    }

    private void upload() {
        BaseParamBean baseParamBean = baseJson == null ? new BaseParamBean() : JSON.parseObject(baseJson, BaseParamBean.class);
        Long houseId = baseParamBean.getHouseId() == null ? null : Long.valueOf(baseParamBean.getHouseId());
        mPresenter.uploadUrl(baseParamBean.getCttTodoId(), baseParamBean.getCttOrderId(), houseId,
                baseParamBean.getRoomCode(), videoPath, musicId, coverUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    public void refreshUploadUrl() {
    }

    @Override
    public void refreshUploadVideo2Qn() {
    }

    @Override
    public void refreshVideoUrl(EvaluateVideo vo) {
    }

    @Override
    public void uploadAllVideoSuccess() {
        ToastUtils2.showToast("上传成功");
        setResult(RESULT_OK);
        // Closes the record, edit and home pages that listen for it.
        EventBus.getDefault().post(new VideoInfoHolder());
        finish();
    }
}
