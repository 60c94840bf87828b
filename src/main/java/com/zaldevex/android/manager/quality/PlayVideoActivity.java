/*
 * Full-screen player for the video whose path arrives in the "uri_video" intent extra; it keeps
 * the screen on and closes itself once playback completes. initView reads the path and registers
 * this activity as the VideoView's completion, error and prepared listener. play then sets the
 * source and attaches a MediaController. resumePosition links onPause and onResume: pausing
 * records the position and stops playback, and resuming reloads the source, seeks back and
 * restarts.
 */
package com.zaldevex.android.manager.quality;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import com.zaldevex.android.manager.R;

public class PlayVideoActivity extends FragmentActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private String videoUri;
    private VideoView videoView;
    private LinearLayout loadingLayout;
    private TextView infoText;
    private ProgressBar progressBar;
    MediaController controller;
    /**
     * A value of -1 means no position is saved. onPause stores the current playback time in
     * milliseconds here, and onResume sets it back to -1 after using it.
     */
    private int resumePosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_video);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initView must run first because it fills videoUri and videoView, which play reads.
        initView();
        play(videoUri);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On first launch this starts the source set in onCreate. onResume skips its branch then,
        // because resumePosition is still -1.
        videoView.start();
    }

    @Override
    protected void onPause() {
        // The position is read before stopPlayback releases the player. For example, pausing at
        // 12000 ms stores 12000 for onResume.
        resumePosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
        super.onPause();
    }

    @Override
    public void onResume() {
        // This is true only after an onPause, which released the source, so play sets the source
        // again before seeking back.
        if (resumePosition >= 0) {
            play(videoUri);
            videoView.seekTo(resumePosition);
            videoView.start();
            resumePosition = -1;
        }
        super.onResume();
    }

    @Override
    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
        // Returning false leaves the error to VideoView's own handling.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    private void initView() {
        videoUri = getIntent().getStringExtra("uri_video");

        loadingLayout = (LinearLayout) findViewById(R.id.loadingLayout);
        videoView = (VideoView) findViewById(R.id.videoView);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        infoText = (TextView) findViewById(R.id.textView);

        // set video listeners
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
    }

    private void play(String path) {
        // A missing or empty extra leaves the view without a source, so onPrepared never hides the
        // loading layout.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        controller = new MediaController(this);
        controller.hide();
        // set url as video source.
        videoView.setVideoPath(path);
        // link media controller with videoView.
        videoView.setMediaController(controller);
        videoView.requestFocus();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // dismiss loadingLayout
        loadingLayout.setVisibility(View.GONE);
    }
}
