package com.calbero.widget.player.controller;

/**
 * 直播/回放播放器的状态回调，由直播页实现。
 */
public interface PlayStateListener {

    /** 播放状态变化 */
    void onPlayState(int playState);

    /** 播放进度，单位秒 */
    void onPlayProgress(long current, long duration);
}
