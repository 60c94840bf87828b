/*
 * Plays a video in the shared player activity while tracking playback progress. onCreate records
 * the start time, reads the videoPath extra and registers listeners. The prepare listener keeps
 * the prepared position, seek completion and stop each raise maxPlayedPosition to the furthest
 * position seen, stop also records where playback halted, and completion shows a toast. The screen
 * is kept on only between onResume and onPause.
 */
package com.gallera.exam.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.player.ZrVideoViewActivity;

public class VideoViewActivity extends ZrVideoViewActivity {
    private String videoPath = "";
    private long preparedPosition = 0;
    private long seekPosition = 0;
    /**
     * This value only grows through Math.max, so a backward seek never lowers it: a stop at 30000
     * after a seek to 45000 keeps 45000.
     */
    private long maxPlayedPosition = 0;
    private long stopPosition = 0;

    private long startTimeMillis = 0;
    private long endTimeMillis = 0;
    private boolean hasStarted = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTimeMillis = System.currentTimeMillis();
        videoPath = getIntent().getStringExtra("videoPath");
        setmOnVideoPrepareListener(this::onPrepared2);
        setmOnVideoSeekComplete(this::onSeekComplete2);
        setOnVideoCompletion(VideoViewActivity::onVideoCompletion);
        setOnStatusListener(new OnStatusListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onStop(long videoCurrentPosition) {
                stopPosition = videoCurrentPosition;
                maxPlayedPosition = Math.max(videoCurrentPosition, maxPlayedPosition);
            }

            @Override
            public void onPause() {

            }
        });
    }


    private void onPrepared2(long position) {
        preparedPosition = position;
    }

    private void onSeekComplete2(long position) {
        maxPlayedPosition = Math.max(maxPlayedPosition, position);
    }

    private static void onVideoCompletion(long position) {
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
        // The end time is taken after the superclass teardown has run.
        endTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

}
