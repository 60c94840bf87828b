/*
 * Lets a tester enter width, height, bitrate and frame rate, pick one video through a routed
 * picker screen, and upload it with those settings through the shared VideoUploader. Clicking the
 * pick button stores the entered text in fields and opens the picker. onActivityResult reads the
 * returned media and checks its duration before startUpload parses the stored text as integers. A
 * successful upload sets videoUrl, which the URL label, the player, the copy button and the
 * media-info button then use.
 */
package com.zaldevex.android.manager.eggs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.upload.VideoUploadListener;
import com.gallera.commonlib.upload.VideoUploader;
import com.gallera.housingaudit.vroperate.videopicker.entity.Media;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.player.ZrVideoView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;

import java.util.List;

import lombok.SneakyThrows;

/**
 * <p>视频上传测试页面</p>
 *
 * @Description 视频上传测试页面
 */
public class UploadVideoTestActivity extends GodActivity implements View.OnClickListener {
    /**
     * Rebuilt on every matching picker result; it stays null when the result carries no extra or
     * the JSON does not parse.
     */
    private List<Media> mediaList;
    private CommonTitleView titleView;
    private TextView titleText;
    private EditText widthEdit;
    private TextView widthLabel;
    private EditText heightEdit;
    private TextView heightLabel;
    private EditText bitrateEdit;
    private TextView bitrateLabel;
    private EditText frameRateEdit;
    private ZrVideoView videoView;
    private TextView urlText;
    private TextView copyUrlButton;
    private ZOTextView avInfoButton;
    private TextView pickVideoButton;

    /**
     * Empty until an upload succeeds; the media-info button does nothing while it is empty.
     */
    private String videoUrl;
    /**
     * Raw text captured by checkParamEmpty when pick is pressed and parsed later in startUpload,
     * so the upload uses the values entered before picking, not edits made afterwards.
     */
    private String width;
    private String height;
    private String bitrate;
    private String frameRate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_video_test;
    }

    @Override
    public void initViews() {
        super.initViews();
        findViews();
    }

    /**
     * Returns the duration in milliseconds from the file's metadata, or 0 when the key is absent
     * or any exception occurs. The retriever is released in finally on both paths.
     */
    @SneakyThrows
    private int getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        int duration = 0;
        try {
            retriever.setDataSource(path);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            if (time != null) {
                duration = Integer.parseInt(time);
            }
        } catch (Exception e) {
        } finally {
            retriever.release();
        }
        return duration;
    }

    private void findViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view);
        titleText = (TextView) findViewById(R.id.ae_title_text);
        widthEdit = (EditText) findViewById(R.id.ae_width);
        widthLabel = (TextView) findViewById(R.id.av_width_display);
        heightEdit = (EditText) findViewById(R.id.ae_height);
        heightLabel = (TextView) findViewById(R.id.av_height_display);
        bitrateEdit = (EditText) findViewById(R.id.ae_bitrate);
        bitrateLabel = (TextView) findViewById(R.id.av_bitrate_display);
        frameRateEdit = (EditText) findViewById(R.id.ae_frame);
        videoView = (ZrVideoView) findViewById(R.id.vv_video_view);
        urlText = (TextView) findViewById(R.id.tv_url);
        copyUrlButton = (TextView) findViewById(R.id.tv_copy);
        avInfoButton = (ZOTextView) findViewById(R.id.ae_av_info);
        pickVideoButton = (TextView) findViewById(R.id.ae_pick_video);
        // All four listeners route to onClick, which dispatches on the view id.
        pickVideoButton.setOnClickListener(this);
        copyUrlButton.setOnClickListener(this);
        avInfoButton.setOnClickListener(this);
        videoView.setOnClickListener(this);
    }

    /**
     * Returns true and toasts for the first empty field, checked in the order width, height,
     * bitrate, frame rate. It also stores all four texts into the fields even when it returns
     * true.
     */
    private boolean checkParamEmpty() {
        width = widthEdit.getText().toString();
        height = heightEdit.getText().toString();
        bitrate = bitrateEdit.getText().toString();
        frameRate = frameRateEdit.getText().toString();
        String videoPath = Environment.getExternalStorageDirectory() + "/short_video/new_file.mp4";

        if (StringUtils.isEmpty(width)) {
            ToastHelper.showToast("请输入分辨率 宽度");
            return true;
        }
        if (StringUtils.isEmpty(height)) {
            ToastHelper.showToast("请输入分辨率 高度");
            return true;
        }
        if (StringUtils.isEmpty(bitrate)) {
            ToastHelper.showToast("请输入码率");
            return true;
        }
        if (StringUtils.isEmpty(frameRate)) {
            ToastHelper.showToast("请输入帧率");
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ae_pick_video:
                if (checkParamEmpty()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The picker is limited to one item, and the request code 200 passed below must
                // equal the one checked in onActivityResult.
                bundle.putInt("select_mode", 101);
                bundle.putInt("max_select_count", 1);
                ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/PickerActivity", bundle,
                        200);

                break;
            case R.id.tv_copy:
                // Copies only when the label already shows a URL, which happens only after a
                // successful upload.
                if (!StringUtils.isEmpty(urlText.getText().toString())) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    ClipData clip = ClipData.newPlainText("text", urlText.getText().toString());
                    clipboard.setPrimaryClip(clip);
                    ToastHelper.showToast("复制成功!");
                }
                break;
            case R.id.ae_av_info:
                if (!StringUtils.isEmpty(videoUrl)) {
                    String avInfoUrl = videoUrl + "?avinfo";
                    Bundle bundleAv = new Bundle();
                    bundleAv.putString("url", avInfoUrl);
                    ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundleAv);
                }
                break;
            case R.id.vv_video_view:
                // Toggles playback. A null inner view counts as not playing, so start is called.
                if (videoView.getVideoView() != null && videoView.getVideoView().isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the picker's result code must match; any other result,
        // including a cancel, is ignored.
        if (requestCode == 200 &&
                resultCode == 19901026) {
            // Pick medias from select activity.
            String pickerResults = data.getStringExtra(
                    "select_result");

            // Cleared first so a failed parse leaves null and nothing is uploaded.
            mediaList = null;
            if (pickerResults != null) {
                try {
                    mediaList = JSONObject.parseArray(pickerResults, Media.class);
                } catch (Exception e) {
                }
            }

            if (mediaList != null) {
                for (Media m : mediaList) {
                    String mediaSize = String.valueOf(m.getSize());
                    String path = m.getPath();
                    // A zero duration ends the whole loop with a toast, so any later items in the
                    // list are never uploaded.
                    if (getVideoDuration(m.getPath()) == 0) {
                        ToastHelper.showToast("视频时长为0");
                        return;
                    }
                    startUpload(path);
                }
            }
        }
    }

    /**
     * 开启视频上传
     */
    private void startUpload(String videoPath) {
        // The dialog is dismissed only by the success or failure callback; progress updates are
        // ignored.
        LoadingDialogFragment.showDialog(this);
        VideoUploader.getInstance().startUploadVideo(this, Integer.parseInt(bitrate),
                Integer.parseInt(width), Integer.parseInt(height), Integer.parseInt(frameRate), videoPath);
        VideoUploader.getInstance().setOnVideoUploadListener(new VideoUploadListener() {
            @Override
            public void onVideoUploadProgress(double progress) {
            }

            @Override
            public void onVideoUploadSuccess(org.json.JSONObject jsonObject) {
                LoadingDialogFragment.myDismiss();
                try {
                    String key = (String) jsonObject.get("key");
                    videoUrl = "https://cdn.example/" + key;
                    urlText.setText(videoUrl);
                    videoView.setVideoPath(videoUrl);
                } catch (JSONException e) {
                }
            }

            @Override
            public void onVideoUploadFail(String msg) {
                ToastHelper.showToast(msg);
                LoadingDialogFragment.myDismiss();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause that happens before findViews has run.
        if (videoView != null) {
            if (videoView.getVideoView().isPlaying()) {
                videoView.pause();
            }
        }
    }
}
