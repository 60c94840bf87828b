/*
 * Runs the short-video edit screen. It previews a composed video through PLShortVideoEditor and
 * lets the user add or remove background music, set its volume and pick a cover, then exports the
 * result and opens a playback page. Intent extras parsed in initViews feed the editor, the frame
 * strip and the presenter. The presenter's refreshBgmList may preselect a track, which is
 * downloaded and played in a separate MediaPlayer beside the silent preview. Click handlers,
 * lifecycle callbacks and the export path all share bgmPath, bgmPlayer with its bgmStopped flag,
 * playState and volumeProgress. Export mixes the music into a new file when bgmPath is set and
 * reports back through the PLVideoSaveListener callbacks.
 */
package com.gallera.housingaudit.evaluate.recordvideo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.bean.VideoInfoHolder;
import com.gallera.housingaudit.datetime.BgmDownloader;
import com.gallera.housingaudit.evaluate.bean.BaseParamBean;
import com.gallera.housingaudit.evaluate.bean.EditVideoItemBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBgmBean;
import com.gallera.housingaudit.view.FrameListView;
import com.jaltero.baselibrary.dialog.ProgressDialog2;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.dialog.CenterButtonDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * 小视频编辑页
 */
public class EditVideoActivity extends GodActivity<MvpBgmContract.MvpBgmPresenter> implements MvpBgmContract.MvpBgmView, PLVideoSaveListener {

    /**
     * Request codes passed to ActivityRouter.openForResult; onActivityResult uses them to tell
     * which page returned.
     */
    private final int REQUEST_BGM = 111;
    private final int REQUEST_COVER = 112;
    private final int REQUEST_PLAYBACK = 113;

    private GLSurfaceView previewView;
    private RelativeLayout coverButton, bgmButton, bgmRemoveButton;
    private LinearLayout bottomPanel;
    private SeekBar volumeSeekBar;
    private TextView cancelButton, confirmButton, bgmNameView, bgmSelectView, bgmRemoveView;
    private ImageView coverImage, playIcon;
    private RelativeLayout bgmPanel;
    private View bgmIndicator;
    private ZOTextView saveText, coverText, playText;

    /**
     * Plays the chosen music separately from the editor's preview. After it is released,
     * bgmStopped is set so later code skips calls on it.
     */
    private MediaPlayer bgmPlayer;
    private CommonTitleView titleView;
    private FrameListView frameList;
    /**
     * The timer and task started in startProgressTimer keep the frame strip in step with playback;
     * onDestroy cancels the timer.
     */
    private Timer progressTimer;
    private TimerTask progressTask;

    private PLShortVideoEditor editor;
    private ProgressDialog2 loadingDialog;

    /**
     * videoPath is the composed video; the editor uses it as its source, the frame strip shows it
     * and the cover page receives it. invId and baseJson are only passed on to later pages or
     * parsed for the presenter.
     */
    private String videoPath, invId, baseJson;
    /**
     * musicId is set from a chosen or preselected track and sent to the playback page; it stays 0
     * if no track was ever chosen.
     */
    private long duration, musicId;
    private Bitmap frameBitmap, coverBitmap;
    private String bgmPath, coverPath;
    private List<String> videoList;
    private List<EditVideoItemBean> videoItems;
    /**
     * Set true only after startPhotoZoom writes a cover, and passed to the cover page so it knows
     * a cover exists.
     */
    private boolean isCoverSet;
    private String coverUrl;
    /**
     * True once bgmPlayer has been released by the remove action or by openPlaybackPage; playBgm
     * sets it back to false after a new player starts.
     */
    private boolean bgmStopped;

    private enum PlayState {
        Idle,
        Playing,
        Paused
    }

    /**
     * Committed music volume on a 0 to 100 scale, changed only by the confirm button. The default
     * of 20 matches the 0.2f volume playBgm sets on a new player.
     */
    private int volumeProgress = 20;
    /**
     * Starts as Playing because initPlayer calls startPlayback at once.
     */
    private PlayState playState = PlayState.Playing;

    @Override
    public int getLayoutId() {
        // Android accepts requestWindowFeature only before the content view is set, so it is
        // called where the layout id is supplied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.ho_activity_edit_video;
    }

    @Override
    public void initViews() {
        // Extras are read before bindViews, initPlayer and initListeners because initPlayer needs
        // videoPath and videoItems, and the listeners need the bound views.
        super.initViews();
        StatusBarUtil.setColor(this, Color.BLACK);
        loadingDialog = new ProgressDialog2(this);
        String videos = getIntent().getStringExtra("videos");
        videoPath = getIntent().getStringExtra("composedVideo");
        invId = getIntent().getStringExtra("invId");
        baseJson = getIntent().getStringExtra("baseJson");
        String videosJsonString = getIntent().getStringExtra("videosJsonString");
        videoList = JSON.parseArray(videos, String.class);
        videoItems = JSON.parseArray(videosJsonString, EditVideoItemBean.class);
        bindViews();
        initPlayer();
        initListeners();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Without baseJson no music list is requested, so no track is preselected and the user
        // must pick one.
        if (baseJson != null) {
            BaseParamBean baseParamBean = JSON.parseObject(baseJson, BaseParamBean.class);
            String roomCode = baseParamBean.getRoomCode();
            String houseId = baseParamBean.getHouseId();
            Long cttTodoId = baseParamBean.getCttTodoId();
            Long cttOrderId = baseParamBean.getCttOrderId();
            // The presenter answers through refreshBgmList, which may preselect and download a
            // track.
            mPresenter.getBgmList(cttTodoId, cttOrderId, houseId, roomCode);
        }
    }

    @Override
    public MvpBgmContract.MvpBgmPresenter getPresenter() {
        // The presenter gets this activity as its MvpBgmView, so its results come back to
        // refreshBgmList.
        return new BgmListPresenter(this);
    }

    /**
     * Has three outcomes. With music chosen, it mixes the track into a new file and waits for
     * onSaveVideoSuccess. With no music and no videoPath, it saves through the editor. Otherwise
     * it opens the playback page with the composed video as it is.
     */
    private void exportVideo() {
        if (!TextUtils.isEmpty(bgmPath)) {
            loadingDialog.show();
            loadingDialog.setProgress(0);
            editor.setAudioMixFile(bgmPath);
            // The first argument is the original track at full volume; the second is the music
            // level, for example volumeProgress 35 gives 0.35f.
            editor.setAudioMixVolume(1f, volumeProgress / 100F);
            editor.setAudioMixLooping(false);
            // The music covers the video length minus 2000 ms; for a 30000 ms video the range is 0
            // to 28000.
            editor.setAudioMixFileRange(0, editor.getDurationMs() - 2000);
            editor.save();
        } else {
            if (TextUtils.isEmpty(videoPath)) {
                editor.save();
            } else {
                openPlaybackPage(videoPath);
            }
        }
    }

    private void initListeners() {
        // With no track chosen, this opens the music picker. Once a track is chosen, it shows the
        // panel to change the volume or remove the track.
        bgmButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (TextUtils.isEmpty(bgmPath)) {
                Bundle bundle = new Bundle();
                bundle.putString("json", baseJson);
                ActivityRouter.openForResult(EditVideoActivity.this, "zaldevexCustomer://housingaudit/ChooseBgmActivity", bundle, REQUEST_BGM);
            } else {
                bgmButton.setBackgroundResource(R.drawable.ho_pic_bgm1);
                bgmPanel.setVisibility(View.VISIBLE);
                if (bottomPanel.getVisibility() == View.VISIBLE) {
                    bottomPanel.setVisibility(View.GONE);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The title bar's right action starts the export.
        titleView.setOnRightClickListener(EditVideoActivity.this::exportVideo);
        titleView.setRightColor(Color.WHITE);
        bgmSelectView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            bgmPanel.setVisibility(View.GONE);
            bottomPanel.setVisibility(View.VISIBLE);
            // The seek bar opens at the committed level, so earlier changes that were not
            // confirmed are not shown.
            volumeSeekBar.setProgress(volumeProgress);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bgmRemoveView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            bgmPath = null;
            bgmNameView.setText("添加背景音乐");
            bgmButton.setBackgroundResource(R.drawable.ho_pic_bgm_none);
            bgmIndicator.setBackgroundResource(R.drawable.ho_off_2);
            bgmPanel.setVisibility(View.GONE);
            // bgmStopped is checked before the player is touched because the player is released
            // here, and a released MediaPlayer throws on further calls.
            if (!bgmStopped && bgmPlayer != null) {
                bgmPlayer.reset();
                bgmPlayer.stop();
                bgmPlayer.release();
                bgmStopped = true;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Toggles preview and music together. When paused at position 0 it restarts from the
        // beginning; otherwise it resumes where it stopped.
        bgmRemoveButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (playState == PlayState.Playing) {
                pauseEditing();
                if (!bgmStopped && bgmPlayer != null && bgmPlayer.isPlaying()) {
                    bgmPlayer.pause();
                }
            } else {
                if (!bgmStopped && bgmPlayer != null && !bgmPlayer.isPlaying()) {
                    bgmPlayer.start();
                }
                if (editor.getCurrentPosition() == 0) {
                    restartPlayback();
                } else {
                    resumePlayback();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // The cover page gets the current cover path, the video path for frame picking and whether
        // a cover is already set; its result arrives under REQUEST_COVER.
        coverButton.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCoverSet", isCoverSet);
            bundle.putString("videoCoverString", coverPath);
            bundle.putString("videoFrameCover", videoPath);
            ActivityRouter.openForResult(EditVideoActivity.this, "zaldevexCustomer://housingaudit/ChooseVideoCoverActivity", bundle, REQUEST_COVER);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging changes the music volume live, but only confirm stores it in
                // volumeProgress. Progress 50 gives 0.5f on both channels.
                if (bgmPlayer != null) {
                    float volume = progress / 100F;
                    Log.e("tag---->Volume", String.valueOf(volume));
                    bgmPlayer.setVolume(volume, volume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        cancelButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            bottomPanel.setVisibility(View.GONE);
            // Setting the bar back to volumeProgress fires onProgressChanged when the value
            // differs, which also returns the live music volume to the committed level.
            volumeSeekBar.setProgress(volumeProgress);
            bgmButton.setBackgroundResource(R.drawable.ho_pic_bgm_none);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        confirmButton.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The bar's current value becomes the level used for later seek-bar resets and for the
            // mix in exportVideo.
            volumeProgress = volumeSeekBar.getProgress();
            bottomPanel.setVisibility(View.GONE);
            bgmButton.setBackgroundResource(R.drawable.ho_pic_bgm_none);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void bindViews() {
        playText = findViewById(R.id.zot_play);
        bgmRemoveButton = findViewById(R.id.rl_bgm_stop);
        frameList = findViewById(R.id.frame_list);
        previewView = findViewById(R.id.svideo_preview_view);
        playIcon = findViewById(R.id.iv_video_state);
        bgmButton = findViewById(R.id.rl_bgm);
        titleView = findViewById(R.id.title_view);
        bgmNameView = findViewById(R.id.tv_bgm_name);
        bgmPanel = findViewById(R.id.rl_bgm_panel);
        bgmSelectView = findViewById(R.id.tv_select_bgm);
        bgmRemoveView = findViewById(R.id.tv_remove_bgm);
        bgmIndicator = findViewById(R.id.view_bgm_indicator);
        saveText = findViewById(R.id.zot_save);
        coverText = findViewById(R.id.zot_cover);
        coverImage = findViewById(R.id.iv_cover);
        bottomPanel = findViewById(R.id.bottom_panel);
        volumeSeekBar = findViewById(R.id.volume_seekBar);
        cancelButton = findViewById(R.id.tv_cancel_volume);
        confirmButton = findViewById(R.id.tv_confirm_volume);
        coverButton = findViewById(R.id.rl_cover);

        titleView.setMiddleColor(Color.WHITE);
        titleView.setLeftIcon(R.drawable.common_ic_back);
    }

    private void initPlayer() {
        // A timestamp in the file name gives each edit session its own output file under
        // VideoPaths.ROOT_DIR.
        String dstPath = VideoPaths.ROOT_DIR + "mix_" + System.currentTimeMillis() + ".mp4";
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        // A frame taken at time 100 serves as the cover preview until the user picks a cover.
        frameBitmap = mediaFile.getVideoFrameByTime(100, false).toBitmap();
        coverImage.setImageBitmap(frameBitmap);
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        setting.setDestFilepath(dstPath);
        editor = new PLShortVideoEditor(previewView, setting);
        editor.setVideoSaveListener(this);
        editor.startPlayback();
        // Keeps the editor's length in milliseconds.
        duration = editor.getDurationMs();
        frameList.setVideoSonPath(videoItems);
        frameList.setVideoPath(videoPath);
        // Scrolling the strip pauses the preview; tapping a frame seeks to that frame's time and
        // plays.
        frameList.setOnVideoFrameScrollListener(this::onFrameScrolled);
        frameList.setOnFrameClickListener(this::seekToTime);
        startProgressTimer();
    }

    private void onFrameScrolled(long scrollToTime) {
        // Pausing stops the progress timer from moving the strip while the user drags it, since
        // the timer scrolls only in the Playing state.
        if (playState == PlayState.Playing) {
            pauseEditing();
        }
    }

    private void seekToTime(long seekToTime) {
        playState = PlayState.Playing;
        // The frame strip reports time as a long; the editor seeks with an int.
        editor.seekTo((int) seekToTime);
        editor.startPlayback();
        playIcon.setImageResource(R.drawable.ho_play_12);
        playText.setText("暂停播放");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview and music are paused together; the user starts them again with the play
        // toggle.
        pauseEditing();
        if (!bgmStopped && bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before playback stops so its task no longer reads the editor's
        // position.
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (editor != null) {
            editor.stopPlayback();
        }
        if (!bgmStopped && bgmPlayer != null) {
            bgmPlayer.release();
        }
        super.onDestroy();
    }

    private void startProgressTimer() {
        // Every 50 ms, after a first 50 ms delay, the task moves to the UI thread and scrolls the
        // strip to the editor's position, but only while playState is Playing.
        progressTask = new TimerTask() {
            @Override
            public void run() {
                EditVideoActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (playState == PlayState.Playing) {
                            int currentPosition = editor.getCurrentPosition();
                            frameList.scrollToTime(currentPosition);
                        }
                    }
                });
            }
        };

        progressTimer = new Timer();
        progressTimer.schedule(progressTask, 50, 50);
    }

    private void pauseEditing() {
        editor.pausePlayback();
        playState = PlayState.Paused;
        playIcon.setImageResource(R.drawable.ho_pause_6);
        playText.setText("继续播放");
    }

    private void resumePlayback() {
        // The editor seeks to its own current position before starting again, so playback resumes
        // where it was paused.
        int seekto = editor.getCurrentPosition();
        playState = PlayState.Playing;
        editor.seekTo(seekto);
        editor.startPlayback();
        playIcon.setImageResource(R.drawable.ho_play_12);
        playText.setText("暂停播放");
    }

    private void restartPlayback() {
        playState = PlayState.Playing;
        editor.seekTo(0);
        editor.startPlayback();
        playIcon.setImageResource(R.drawable.ho_play_12);
        playText.setText("暂停播放");
    }

    private void openPlaybackPage(String previewVideoPath) {
        // Reached from a finished export or from exportVideo with no music. It closes the progress
        // dialog, stops the preview and music, then opens the playback page.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (editor != null) {
            editor.stopPlayback();
        }
        // Music is released here only if it is still playing; otherwise bgmStopped stays
        // unchanged.
        if (!bgmStopped && bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.stop();
            bgmPlayer.release();
            bgmStopped = true;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isUpload", true);
        bundle.putString("invId", invId);
        bundle.putString("preview_video_path_string", previewVideoPath);
        bundle.putLong("musicId", musicId);
        bundle.putString("baseJson", baseJson);
        bundle.putString("videoCoverUrl", coverUrl);
        bundle.putBoolean("showRemark", true);
        ActivityRouter.openForResult(this, "zaldevexCustomer://housingaudit/PlaybackActivity", bundle, REQUEST_PLAYBACK);
    }

    @Override
    public void onSaveVideoSuccess(String s) {
        // The argument is the path of the saved file, which the playback page then shows.
        openPlaybackPage(s);
    }

    @Override
    public void onSaveVideoFailed(int i) {
        loadingDialog.dismiss();
        // Shows the editor's error code; the confirm callback does nothing besides closing the
        // dialog.
        CenterButtonDialog.b_f_dialog_c01(this, "错误码:" + i, "知道了", EditVideoActivity::onDialogConfirm);
    }

    @Override
    public void onSaveVideoCanceled() {
        loadingDialog.dismiss();
    }

    @Override
    public void onProgressUpdate(float progress) {
        // Progress is a fraction turned into a percent, for example 0.42 becomes 42, and the
        // dialog is updated on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.setProgress((int) (progress * 100));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled whenever data is present, whatever resultCode is.
        if (data != null) {
            if (requestCode == REQUEST_BGM) {
                String bgmJsonString = data.getStringExtra("bgm");
                // The picker returns track details as JSON in "bgm" and the local file in
                // "mp3Path". The file becomes bgmPath and is played at once, and the preview
                // restarts from 0 so video and music begin together.
                bgmPath = data.getStringExtra("mp3Path");
                SmartVideoBgmBean bgm = JSON.parseObject(bgmJsonString, SmartVideoBgmBean.class);
                String bgmName = bgm.getTitle();
                musicId = bgm.getId();
                bgmNameView.setText(bgmName);
                bgmIndicator.setBackgroundResource(R.drawable.ho_on);
                playBgm(bgmPath);
                restartPlayback();
            } else if (requestCode == REQUEST_COVER) {
                // The cover result gives an image path and a type; type 1 makes startPhotoZoom
                // rotate the image by 90 degrees. The preview is then paused.
                coverUrl = data.getStringExtra("coverUrl");
                int type = data.getIntExtra("type", -1);
                startPhotoZoom(type, coverUrl);
                pauseEditing();
            }
        }
    }

    /**
     * Decodes the picked image at a reduced size, rotates it if needed, writes it as a quality-50
     * JPEG to a timestamped file in the cache folder, and shows it as the cover. coverPath keeps
     * the path as given, even when empty.
     */
    public void startPhotoZoom(int type, String videoCoverPath) {
        coverPath = videoCoverPath;
        if (TextUtils.isEmpty(videoCoverPath)) {
            videoCoverPath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This first pass reads only the image size, so calculateInSampleSize can choose a scale
        // for a target of about 600 by 800 before the real decode.
        BitmapFactory.decodeFile(videoCoverPath, options);
        int DESIRABLE_IMAGE_WIDTH = 600;
        int DESIRABLE_IMAGE_HEIGHT = 800;
        options.inSampleSize = AndroidSystemUtils.calculateInSampleSize(options,
                DESIRABLE_IMAGE_WIDTH, DESIRABLE_IMAGE_HEIGHT);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(videoCoverPath, options);
        FileOutputStream output = null;
        File file = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        // Any exception in this block leaves the cover image, isCoverSet and the cover text
        // unchanged.
        try {
            file.createNewFile();
            output = new FileOutputStream(file);
            // 直接对图片进行压缩
            Matrix matrix = new Matrix();// 创建操作图片用的矩阵对象
            if (type == 1)
                matrix.postRotate(90);  // 执行图片的旋转动作
            coverBitmap = Bitmap.createBitmap(bitmap,
                    0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            coverBitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
            coverImage.setImageBitmap(coverBitmap);
            isCoverSet = true;
            coverText.setText("重新设置");
        } catch (Exception e) {
            // do nothing here
        } finally {
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void playBgm(String path) {
        // A new player is made each time; the old one is released first unless bgmStopped shows it
        // was released already.
        if (!bgmStopped && bgmPlayer != null) {
            bgmPlayer.release();
        }
        bgmPlayer = new MediaPlayer();
        if (!bgmStopped && bgmPlayer.isPlaying()) {
            bgmPlayer.stop();
        }
        Uri mAudioUri = Uri.fromFile(new File(path));
        try {
            bgmPlayer.setDataSource(this, mAudioUri);
            bgmPlayer.setVolume(0.2f, 0.2f);
            // prepare runs synchronously, so start can follow at once. On IOException the new
            // player is not started and bgmStopped keeps its old value.
            bgmPlayer.prepare();
            bgmPlayer.start();
            bgmStopped = false;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshBgmList(List<SmartVideoBgmBean> bgmList) {
        // Uses the first non-null track marked selected. bgmPath holds its URL until the download
        // finishes and swaps in the local file.
        if (bgmList != null && bgmList.size() > 0) {
            String bgmName = null;
            for (SmartVideoBgmBean bgmBean : bgmList) {
                if (bgmBean != null && bgmBean.isSelected()) {
                    bgmName = bgmBean.getTitle();
                    bgmPath = bgmBean.getUrl();
                    musicId = bgmBean.getId();
                    break;
                }
            }
            // A URL left over from an earlier call would also be downloaded here, since bgmPath is
            // not cleared before the loop.
            if (!TextUtils.isEmpty(bgmPath)) {
                downloadBgm(bgmPath);
            }
            if (!TextUtils.isEmpty(bgmName)) {
                bgmNameView.setText(bgmName);
                bgmIndicator.setBackgroundResource(R.drawable.ho_on);
            }
        }
    }

    @Override
    public boolean isRegistEvent() {
        // Returns true to mark this page for event registration, which finishMe relies on.
        return true;
    }

    /**
     * When a VideoInfoHolder event is posted on the EventBus, this page closes.
     */
    @Subscribe
    public void finishMe(VideoInfoHolder holder) {
        finish();
    }

    private void downloadBgm(String url) {
        // Every download writes to the same fixed file under external storage, so a new download
        // replaces the previous one.
        final String savePath = Environment.getExternalStorageDirectory() + "/short_video4/111.mp3";

        BgmDownloader.getInstance().downLoad(url, new BgmDownloader.DownloadCallback() {
            @Override
            public void onStartLoading(long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The dialog is shown only while the activity is not finishing.
                        if (!isFinishing() && loadingDialog != null) {
                            loadingDialog.show();
                        }
                    }
                });
            }

            @Override
            public void onLoading(long totalSize, float ratio, float speed) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog == null) {
                            return;
                        }
                        // The download ratio is a fraction turned into a percent, for example 0.75
                        // becomes 75.
                        loadingDialog.setProgress((int) (ratio * 100));
                    }
                });
            }

            @Override
            public void onLoadingFinish(long totalSize) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // Playback and export use the downloaded local file, not the URL.
                        bgmPath = savePath;
                        playBgm(savePath);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // On failure bgmPath still holds the URL, and the library's message is
                        // shown in a dialog.
                        CenterButtonDialog.b_f_dialog_c01(EditVideoActivity.this, msg, "知道了", EditVideoActivity::onDialogConfirm);
                    }
                });
            }
        }, new File(savePath));
    }

    /**
     * Confirm handler for the error dialogs; it does nothing.
     */
    private static void onDialogConfirm(View view, boolean flag) {
    }

}
