/*
 * Plays a video through the base player activity and records playback figures in its fields while
 * the page is open. onCreate reads the video path and an audit bean from the launching intent,
 * then registers callbacks for prepare, seek-complete, completion and status events. Those
 * callbacks update the position fields, with the furthest position reached kept in
 * maxSeekPosition. Lifecycle overrides stamp the open and close times and hold the screen on only
 * while the activity is resumed.
 */
package com.gallera.housekeepermeeting.activity.video;

import android.os.Bundle;
import android.view.WindowManager;

import com.gallera.housekeepermeeting.model.VideoAuditBean;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.player.ZrVideoViewActivity;

public class RentVideoViewActivity extends ZrVideoViewActivity {

    private String videoPath = "";
    /**
     * 准备完成时间
     */
    private long preparedPosition = 0;
    private long startPosition = 0;
    /**
     * 拖动进度条或者停止播放的时候，此变量都会记录视频播放的最大进度。
     */
    private long maxSeekPosition = 0;
    /**
     * 视频播放结束时间
     */
    private long stopPosition = 0;
    /**
     * 页面打开的时候
     */
    private long createTime = 0;
    /**
     * 页面关闭的时候
     */
    private long destroyTime = 0;
    /**
     * 是否完播
     */
    private boolean isFinished = false;
    /**
     * Cast from a Serializable intent extra; it is null when the launching intent carries no
     * "videoAuditBean".
     */
    private VideoAuditBean videoAuditBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createTime = System.currentTimeMillis();
        // getStringExtra returns null when the extra is absent, so this can replace the empty
        // default with null.
        videoPath = getIntent().getStringExtra("videoPath");
        videoAuditBean = (VideoAuditBean) getIntent().getSerializableExtra("videoAuditBean");
        setmOnVideoPrepareListener(this::onPrepared3);
        setmOnVideoSeekComplete(this::onSeekComplete3);
        // The completion handler is static and ignores playTime; it only shows a "played to the
        // end" toast.
        setOnVideoCompletion(RentVideoViewActivity::onVideoCompleted);
        setOnStatusListener(new OnStatusListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onStop(long position) {
                stopPosition = position;
                // Taking the max keeps the furthest point reached, so a stop after seeking
                // backwards (e.g. max 90000, stop at 30000) leaves 90000.
                maxSeekPosition = Math.max(position, maxSeekPosition);
            }
        });
    }

    private void onPrepared3(long position) {
        preparedPosition = position;
    }

    private void onSeekComplete3(long position) {
        // A backward seek never lowers the recorded maximum.
        maxSeekPosition = Math.max(maxSeekPosition, position);
    }

    private static void onVideoCompleted(long playTime) {
        ToastHelper.showToast("视频已播完");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause and re-added in onResume, so the screen can sleep whenever the activity
        // is not in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
