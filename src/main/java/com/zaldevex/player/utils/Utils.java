/*
 * Static helpers for a video player: network checks through ConnectivityManager, a short toast,
 * pixel and density unit conversion, setting a source on two player view types, and a stored
 * reminder flag. The four source setters share the PATH constant and add a referer header only
 * when the address contains it. The reminder methods share one preferences file and key, so a
 * value written by the update method is what the getter later returns.
 */
package com.zaldevex.player.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.pili.pldroid.player.widget.PLVideoView;

import java.util.HashMap;
import java.util.Map;

/**
 * 常用工具类
 */
public class Utils {

    private static String PATH = "cloudvideo.example";
    /**
     * 是否能播放流
     *
     * @return 是
     */
    public static boolean isLiveStreamingAvailable() {
        // Performs no check; callers always get true.
        return true;
    }

    /**
     * 判断网络是否可用
     *
     * @param context Context
     * @return true 表示网络可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // A connection still being set up counts as available; with no active network, info is
        // null and the result is false.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * 手机WIFI网络判断
     *
     * @param context 上下文
     * @return boolean
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network is queried, so a working mobile connection gives false, and
        // unlike isNetworkAvailable a connecting state is not enough.
        NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return gprs != null && gprs.isConnected();
    }

    /**
     * 提示信息
     *
     * @param context
     * @param tips
     */
    public static void showToastTips(Context context, String tips) {
        Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to nearest for non-negative input, e.g. 45px at
        // scaledDensity 2.0 gives 22.5 + 0.5 = 23.
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding as px2sp, e.g. 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * scale + 0.5);
    }

    /**
     * 设置视频播放地址
     *
     * @param videoView
     * @param path
     */
    public static void setPath(PLVideoView videoView, String path) {
        // A null or empty path returns early and leaves the view's current source unchanged.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A plain substring test, so PATH matching anywhere in the address, including a query
        // string, adds the header.
        if (path.contains(PATH)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("referer", "http://" + PATH);
            videoView.setVideoPath(path, headers);
        } else {
            videoView.setVideoPath(path);
        }
    }

    /**
     * 设置视频播放地址
     *
     * @param videoView
     * @param path
     */
    public static void setPath(PLVideoTextureView videoView, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Same header rule as the PLVideoView overload, applied to the texture-based view.
        if (path.contains(PATH)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("referer", "http://" + PATH);
            videoView.setVideoPath(path, headers);
        } else {
            videoView.setVideoPath(path);
        }
    }

    /**
     * 设置视频播放地址
     *
     * @param videoView
     * @param uri
     */
    public static void setUri(PLVideoView videoView, Uri uri) {
        if (null == uri) {
            return;
        }
        // The Uri's string form is tested the same way as a string path.
        if (uri.toString().contains(PATH)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("referer", "http://" + PATH);
            videoView.setVideoURI(uri, headers);
        } else {
            videoView.setVideoURI(uri);
        }
    }

    /**
     * 设置视频播放地址
     *
     * @param videoView
     * @param uri
     */
    public static void setUri(PLVideoTextureView videoView, Uri uri) {
        if (null == uri) {
            return;
        }
        if (uri.toString().contains(PATH)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("referer", "http://" + PATH);
            videoView.setVideoURI(uri, headers);
        } else {
            videoView.setVideoURI(uri);
        }
    }

    /**
     * Preferences file name and key; the update and get methods must use this same pair.
     */
    public static final String ZALDEVEX_PLAYER = "zaldevex_player";
    public static final String ZALDEVEX_PLAYER_KEY = "zaldevex_player_key";

    /**
     * 设置是否提醒开关
     *
     * @param context
     * @param isRemind
     */
    public static void updateNetRemindState(Context context, boolean isRemind) {
        SharedPreferences sp = context.getSharedPreferences(ZALDEVEX_PLAYER, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(ZALDEVEX_PLAYER_KEY, isRemind);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 获取是否提醒开关状态
     *
     * @param context
     * @return 是否提醒
     */
    public static boolean getNetRemindState(Context context) {
        SharedPreferences sp = context.getSharedPreferences(ZALDEVEX_PLAYER, Context.MODE_PRIVATE);
        // Returns false until updateNetRemindState has stored a value.
        return sp.getBoolean(ZALDEVEX_PLAYER_KEY, false);
    }

}
