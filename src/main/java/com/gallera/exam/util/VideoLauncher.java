/*
 * Opens the video player screen for a given play address. Playback options such as looping,
 * caching and screen orientation are passed as intent extras.
 */
package com.gallera.exam.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.gallera.exam.activity.VideoViewActivity;

public class VideoLauncher {
    public static void toVideoView(Activity activity, String playUrl, boolean isVertical) {
        // A null or empty address starts nothing, and the call returns silently.
        if (!TextUtils.isEmpty(playUrl)) {
            Intent intent = new Intent(activity, VideoViewActivity.class);
            intent.putExtra("customSpeedEnable", true);
            //视频播放地址
            intent.putExtra("videoPath", playUrl);
            intent.putExtra("mediaCodec", 2);
            intent.putExtra("liveStreaming", 0);
            //是否缓存
            intent.putExtra("cache", true);
            //是否循环播放
            intent.putExtra("loop", true);
            //视频简介
            intent.putExtra("introduce", "");
            //屏幕方向,0:为横屏，1：为竖屏
            if (isVertical) {
                intent.putExtra("screenOrientation", 1);
            } else {
                intent.putExtra("screenOrientation", 0);
            }
            // The screen is started for a result with request code 1, so the calling activity
            // receives the outcome in onActivityResult under that code.
            activity.startActivityForResult(intent, 1);
        }
    }
}
