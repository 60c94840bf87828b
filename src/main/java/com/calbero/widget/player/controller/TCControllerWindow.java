package com.calbero.widget.player.controller;

/**
 * 播放控制条的公共定义：进度条的刻度数，以及拖动定位时传给播放器的进度刻度。
 */
public class TCControllerWindow {

    /** 进度条的最大刻度；播放进度按 当前/总时长 × PROGRESS_MAX 显示 */
    public static final int PROGRESS_MAX = 100;

    /** 定位播放时位置所用的刻度（与进度条一致） */
    public static int seekMode = PROGRESS_MAX;
}
