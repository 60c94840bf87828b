/*
 * Builds a video view: a RelativeLayout inflates a layout holding a PLVideoTextureView, a
 * buffering ProgressBar and a ProgressMediaController, and the constructor wires them together
 * with a cache directory and looping. Callers set a path, then start, pause, seek or release it.
 * start and pause update both the player and the controller, so the controller's play state
 * follows playback. After setNeedFull(true), the full-screen button opens LandVideoActivity with
 * the last path set.
 */
package com.zaldevex.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.zaldevex.shortvideo.R;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.zaldevex.player.utils.Config;
import com.zaldevex.shortvideo.LandVideoActivity;

/**
 * description: 封装好的videoview
 */
public class MediaVideoView extends RelativeLayout {
    private PLVideoTextureView vidoe_video;
    private ProgressBar loading_video;
    private ProgressMediaController mMediaController;
    /**
     * Set by setPath and read by the full-screen callback, which does nothing while it is still
     * null.
     */
    private String mPath;
    private boolean needFull = false;


    /**
     * The constructor creates mMediaController before it registers this listener, so the field is
     * non-null when completion is reported.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            mMediaController.refreshProgress();
        }
    };

    public MediaVideoView(Context context) {
        this(context, null);
    }

    public MediaVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true must come before the findViewById calls below, which
        // would return null otherwise.
        LayoutInflater.from(context).inflate(R.layout.view_media_video, this, true);
        vidoe_video = findViewById(R.id.vidoe_video);
        loading_video = findViewById(R.id.loading_video);
        AVOptions options = new AVOptions();
        options.setString("cache-dir", Config.DEFAULT_CACHE_DIR);
        vidoe_video.setAVOptions(options);
        vidoe_video.setDisplayAspectRatio(2); //设置视频画面比例
        vidoe_video.setLooping(true);
        vidoe_video.setBufferingIndicator(loading_video);
        mMediaController = new ProgressMediaController(getContext(), findViewById(R.id.content));
        vidoe_video.setMediaController(mMediaController);
        vidoe_video.setOnCompletionListener(mOnCompletionListener);

    }

    public PLVideoTextureView getVideoView() {
        return vidoe_video;
    }

    /**
     * Only true changes anything; false leaves the button and listener as they were, so full
     * screen cannot be switched off here.
     */
    public void setNeedFull(boolean punish) {
        if (punish) {
            findViewById(R.id.imgv_full_video).setVisibility(View.VISIBLE);
            mMediaController.setmOnFullClickListener(new ProgressMediaController.OnFullListner() {
                @Override
                public void full() {
                    if (mPath != null) {
                        LandVideoActivity.start(getContext(), mPath);
                    }
                }
            });
        }
    }

    public void seekto(long ms) {
        vidoe_video.seekTo(ms);
    }

    public void start() {
        vidoe_video.start();
        mMediaController.startVideo();
    }

    public void pause() {
        vidoe_video.pause();
        mMediaController.pasueVideo();
    }


    public void setPath(String path) {
        this.mPath = path;
        vidoe_video.setVideoPath(path);
    }

    /**
     * Asks the controller rather than the player, so pause runs only when playback was started
     * through start().
     */
    public void onPause() {
        if (mMediaController.isPlaying()) {
            pause();
        }
    }

    /**
     * Stops the player without updating the controller's play state.
     */
    public void release() {
        vidoe_video.stopPlayback();
    }

}
