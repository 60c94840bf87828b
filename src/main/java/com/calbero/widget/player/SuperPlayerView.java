package com.calbero.widget.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.player.controller.TCControllerWindow;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayerAuthBuilder;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The live/replay player view: plays a PlayerModel in a TXCloudVideoView with the SDK's VOD
 * player, keeps the play state (1 playing, 2 paused, 3 loading, 4 ended) and the play mode
 * (1 in the window, 2 full screen, 3 floating window), and reports state and progress to a
 * PlayStateListener.
 */
public class SuperPlayerView extends FrameLayout implements ITXVodPlayListener {
    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_LOADING = 3;
    public static final int PLAYSTATE_END = 4;

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    private TXCloudVideoView videoView;
    private TXVodPlayer vodPlayer;
    private PlayerModel currentModel;
    private PlayerViewCallback playerViewCallback;
    private PlayStateListener playStateListener;
    private boolean hideTitleAndController;
    private int playState = PLAYSTATE_END;
    private int playMode = PLAYMODE_WINDOW;

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setHidenTitleAndController(boolean hide) {
        hideTitleAndController = hide;
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        playerViewCallback = callback;
    }

    public void setOnPlayStateListener(PlayStateListener listener) {
        playStateListener = listener;
    }

    /** Plays the model from its start, replacing what was playing. */
    public void playWithModel(PlayerModel model) {
        currentModel = model;
        stopPlayer();
        PlayerConfig config = PlayerConfig.getInstance();
        vodPlayer = new TXVodPlayer(getContext());
        TXVodPlayConfig vodConfig = new TXVodPlayConfig();
        vodConfig.setMaxCacheItems(config.maxCacheItem);
        vodPlayer.setConfig(vodConfig);
        vodPlayer.enableHardwareDecode(config.enableHWAcceleration);
        vodPlayer.setRenderMode(config.renderMode);
        vodPlayer.setVodListener(this);
        vodPlayer.setPlayerView(videoView);
        int result;
        if (!TextUtils.isEmpty(model.url)) {
            result = vodPlayer.startPlay(model.url);
        } else if (model.urlSource != null && !TextUtils.isEmpty(model.urlSource.fileId)) {
            TXPlayerAuthBuilder authBuilder = new TXPlayerAuthBuilder();
            authBuilder.setAppId(model.appId);
            authBuilder.setFileId(model.urlSource.fileId);
            result = vodPlayer.startPlay(authBuilder);
        } else {
            result = -1;
        }
        updatePlayState(result == 0 ? PLAYSTATE_LOADING : PLAYSTATE_END);
    }

    /** Resumes a paused video. */
    public void onResume() {
        if (vodPlayer != null && playState == PLAYSTATE_PAUSE) {
            vodPlayer.resume();
            updatePlayState(PLAYSTATE_PLAYING);
        }
    }

    /** Pauses the video as the screen leaves; onResume continues it. */
    public void onPause() {
        pausePlay();
    }

    public void pausePlay() {
        if (vodPlayer != null && (playState == PLAYSTATE_PLAYING || playState == PLAYSTATE_LOADING)) {
            vodPlayer.pause();
            updatePlayState(PLAYSTATE_PAUSE);
        }
    }

    /** Pauses a playing video, resumes a paused one, and plays an ended one again. */
    public void togglePlayState() {
        if (playState == PLAYSTATE_PLAYING || playState == PLAYSTATE_LOADING) {
            pausePlay();
        } else if (playState == PLAYSTATE_PAUSE) {
            onResume();
        } else if (currentModel != null) {
            playWithModel(currentModel);
        }
    }

    /**
     * Seeks to {@code position} out of {@code mode} steps of the video's length (the seek bar's
     * scale, TCControllerWindow.seekMode).
     */
    public void seekTo(int position, int mode) {
        if (vodPlayer == null) {
            return;
        }
        float duration = vodPlayer.getDuration();
        int steps = mode > 0 ? mode : TCControllerWindow.PROGRESS_MAX;
        vodPlayer.seek(duration * position / steps);
    }

    public boolean isPlaying() {
        return vodPlayer != null && vodPlayer.isPlaying();
    }

    public int getPlayState() {
        return playState;
    }

    public int getPlayMode() {
        return playMode;
    }

    /** Switches between window, full screen and floating window, telling the callback. */
    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        if (mode == PLAYMODE_FLOAT && !PlayerConfig.getInstance().enableFloatWindow) {
            return;
        }
        int oldMode = playMode;
        playMode = mode;
        if (playerViewCallback == null) {
            return;
        }
        if (mode == PLAYMODE_FULLSCREEN) {
            playerViewCallback.onStartFullScreenPlay();
        } else if (mode == PLAYMODE_FLOAT) {
            playerViewCallback.onStartFloatWindowPlay();
        } else if (oldMode == PLAYMODE_FULLSCREEN) {
            playerViewCallback.onStopFullScreenPlay();
        }
    }

    /** Stops the video and forgets it; the view stays usable for the next model. */
    public void resetPlayer() {
        stopPlayer();
        currentModel = null;
        playMode = PLAYMODE_WINDOW;
        updatePlayState(PLAYSTATE_END);
    }

    /** Frees the video surface as the screen goes. */
    public void release() {
        videoView.onDestroy();
    }

    private void stopPlayer() {
        if (vodPlayer != null) {
            vodPlayer.setVodListener(null);
            vodPlayer.stopPlay(false);
            vodPlayer = null;
        }
    }

    private void updatePlayState(int state) {
        playState = state;
        if (playStateListener != null) {
            playStateListener.onPlayState(state);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            updatePlayState(PLAYSTATE_PLAYING);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            updatePlayState(PLAYSTATE_END);
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            updatePlayState(PLAYSTATE_END);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS && playStateListener != null && param != null) {
            playStateListener.onPlayProgress(param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000,
                    param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /** What the player tells the screen that hosts it. */
    public interface PlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }
}
