/*
 * Wraps one shared MediaPlayer behind a lazily created, synchronized singleton. setPath resets the
 * player, loads the URI and starts asynchronous preparation. Prepared and completion events go to
 * the one registered OnMediaPlayerListener. The playback and query methods all act on that same
 * player. release frees the player and clears the singleton.
 */
package com.gallera.maintenance.delivery.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

public class MediaPlayerHelper {
    /**
     * The context passed by the first getInstance call is kept for the helper's lifetime and used
     * by every setPath. Later callers' contexts are ignored.
     */
    private final Context context;

    private final MediaPlayer mediaPlayer;

    /**
     * Only one listener is held, and setting another replaces it. It is read when each event
     * fires, so a swap also affects pending callbacks.
     */
    private OnMediaPlayerListener listener;

    private String path;

    private static MediaPlayerHelper instance;

    /**
     * 此类是单例模式
     */
    public static synchronized MediaPlayerHelper getInstance(Context context) {

        if (instance == null) {
            instance = new MediaPlayerHelper(context);
        }

        return instance;
    }

    private MediaPlayerHelper(Context context) {
        this.context = context;

        mediaPlayer = new MediaPlayer();
    }

    /**
     * 回调处理
     */
    public void setOnMeidaPlayerHelperListener(OnMediaPlayerListener listener) {
        this.listener = listener;
    }

    /**
     * 设置播放路径
     */
    public void setPath(String path) {
        // reset returns the player to the idle state that setDataSource requires, so a new path
        // can load while an old one is prepared or playing.
        mediaPlayer.reset();

        this.path = path;

        try {
            mediaPlayer.setDataSource(context, Uri.parse(path));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // 异步设置媒体
        mediaPlayer.prepareAsync();

        // 设置播放准备监听器
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                if (listener != null) {
                    listener.onPrepared(mediaPlayer);
                }
            }
        });
        // 设置播放完毕监听器
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                if (listener != null) {
                    listener.onCompletion(mediaPlayer);
                }
            }
        });
    }

    public String getPath() {
        return path;
    }

    /**
     * 播放准备完成与播放完毕的回调
     */
    public interface OnMediaPlayerListener {
        void onPrepared(MediaPlayer mediaPlayer);

        void onCompletion(MediaPlayer mediaPlayer);
    }

    /**
     * 开始
     */
    public void start() {
        if (mediaPlayer.isPlaying()) return;
        mediaPlayer.start();
    }

    /**
     * 获取音频会话 ID
     */
    public int getAudioSessionId() {
        return mediaPlayer.getAudioSessionId();
    }

    /**
     * 暂停
     */
    public void pause() {
        mediaPlayer.pause();
    }

    /**
     * 停止
     */
    public void stop() {
        mediaPlayer.stop();
    }

    /**
     * 释放资源
     */
    public void release() {
        // The static instance is cleared here, so later getInstance calls build a new helper.
        mediaPlayer.release();
        synchronized (MediaPlayerHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * 判断正在播放
     */
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * 当前位置
     *
     * @return 单位为：毫秒
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 总时间
     *
     * @return 单位为：毫秒
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * 滑到哪里
     *
     * @param mSec 单位为：毫秒
     */
    public void seekTo(int mSec) {
        mediaPlayer.seekTo(mSec);
    }

    /**
     * 重置播放器
     */
    public void resetMediaPlayer() {
        mediaPlayer.reset();
    }
}
