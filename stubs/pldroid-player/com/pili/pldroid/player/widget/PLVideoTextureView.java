// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player.widget.PLVideoTextureView): a TextureView that plays a path or URI with PLMediaPlayer.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {
    public static final int ASPECT_RATIO_ORIGIN = 0;
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    public static final int ASPECT_RATIO_16_9 = 3;
    public static final int ASPECT_RATIO_4_3 = 4;

    private final TextureView textureView;
    private PLMediaPlayer player;
    private Surface surface;
    private AVOptions options = new AVOptions();
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean looping;
    private float playSpeed = 1f;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private View bufferingIndicator;
    private IMediaController mediaController;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnErrorListener onError;
    private PLOnInfoListener onInfo;
    private PLOnBufferingUpdateListener onBuffering;
    private PLOnSeekCompleteListener onSeekComplete;
    private PLOnVideoSizeChangedListener onSizeChanged;

    public PLVideoTextureView(Context context) {
        this(context, null);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (player != null) player.setSurface(null);
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
    }

    public void setAVOptions(AVOptions options) { this.options = options; }

    public void setVideoPath(String path) {
        openVideo(path == null ? null : Uri.parse(path));
    }

    public void setVideoPath(String path, Map<String, String> headers) {
        openVideo(path == null ? null : Uri.parse(path), headers);
    }

    public void setVideoURI(Uri uri) {
        openVideo(uri);
    }

    public void setVideoURI(Uri uri, Map<String, String> headers) {
        openVideo(uri, headers);
    }

    private void openVideo(Uri uri) {
        openVideo(uri, null);
    }

    private void openVideo(Uri uri, Map<String, String> headers) {
        release();
        if (uri == null) return;
        player = new PLMediaPlayer(getContext(), options);
        player.setLooping(looping);
        player.setOnPreparedListener(time -> {
            prepared = true;
            showBuffering(false);
            int start = options.getInteger(AVOptions.KEY_START_POSITION, 0);
            if (start > 0) player.seekTo(start);
            player.setPlaySpeed(playSpeed);
            if (onPrepared != null) onPrepared.onPrepared(time);
            if (startWhenPrepared) player.start();
        });
        player.setOnCompletionListener(() -> {
            if (onCompletion != null) onCompletion.onCompletion();
        });
        player.setOnErrorListener(code -> {
            showBuffering(false);
            return onError != null && onError.onError(code);
        });
        player.setOnInfoListener((what, extra) -> {
            if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_START) showBuffering(true);
            if (what == PLOnInfoListener.MEDIA_INFO_BUFFERING_END) showBuffering(false);
            if (onInfo != null) onInfo.onInfo(what, extra);
        });
        player.setOnBufferingUpdateListener(percent -> {
            if (onBuffering != null) onBuffering.onBufferingUpdate(percent);
        });
        player.setOnSeekCompleteListener(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
        player.setOnVideoSizeChangedListener((w, h) -> {
            if (onSizeChanged != null) onSizeChanged.onVideoSizeChanged(w, h);
        });
        if (surface != null) player.setSurface(surface);
        try {
            if (headers != null) {
                player.setDataSource(uri.toString(), headers);
            } else {
                player.setDataSource(getContext(), uri);
            }
            showBuffering(true);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            if (onError != null) onError.onError(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void start() {
        if (player != null && prepared) player.start();
        else startWhenPrepared = true;
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (player != null && prepared) player.pause();
    }

    public void stopPlayback() {
        startWhenPrepared = false;
        if (player != null && prepared) player.stop();
        release();
    }

    @Override
    public void seekTo(long pos) {
        if (player != null && prepared) player.seekTo(pos);
    }

    @Override
    public long getCurrentPosition() { return player != null && prepared ? player.getCurrentPosition() : 0; }

    @Override
    public long getDuration() { return player != null && prepared ? player.getDuration() : -1; }

    @Override
    public boolean isPlaying() { return player != null && prepared && player.isPlaying(); }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) player.setLooping(looping);
    }

    public void setVolume(float left, float right) {
        if (player != null) player.setVolume(left, right);
    }

    public void setPlaySpeed(float speed) {
        playSpeed = speed;
        if (player != null && prepared) player.setPlaySpeed(speed);
    }

    public void setDisplayAspectRatio(int ratio) { aspectRatio = ratio; requestLayout(); }
    public int getDisplayAspectRatio() { return aspectRatio; }
    public void setDisplayOrientation(int degree) { textureView.setRotation(degree); }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
        showBuffering(false);
    }

    public void setMediaController(IMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            controller.setEnabled(true);
        }
    }

    public HashMap<String, String> getMetadata() {
        HashMap<String, String> metadata = new HashMap<>();
        if (player != null && prepared) {
            metadata.put("width", String.valueOf(player.getVideoWidth()));
            metadata.put("height", String.valueOf(player.getVideoHeight()));
            metadata.put("duration", String.valueOf(player.getDuration()));
        }
        return metadata;
    }

    public void setOnPreparedListener(PLOnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(PLOnCompletionListener l) { onCompletion = l; }
    public void setOnErrorListener(PLOnErrorListener l) { onError = l; }
    public void setOnInfoListener(PLOnInfoListener l) { onInfo = l; }
    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener l) { onBuffering = l; }
    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) { onSeekComplete = l; }
    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener l) { onSizeChanged = l; }
    public void setOnVideoFrameListener(PLOnVideoFrameListener l) { }
    public void setOnAudioFrameListener(PLOnAudioFrameListener l) { }
}
