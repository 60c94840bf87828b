package com.zaldevex.shortvideo.utils;

import android.content.Context;

import java.io.File;

/**
 * 短视频文件的工具方法。
 */
public class Utils {

    /**
     * 把生成的视频保存到相册（交给媒体库扫描），并提示结果。
     */
    public static void save(Context context, String filePath) {
        save(context, filePath, true);
    }

    /**
     * 把生成的视频保存到相册（交给媒体库扫描）。
     *
     * @param showToast 是否提示保存结果
     */
    public static void save(Context context, String filePath, boolean showToast) {
        File file = filePath == null ? null : new File(filePath);
        if (file == null || !file.exists()) {
            if (showToast) {
                ToastUtils.s(context, "视频文件不存在");
            }
            return;
        }
        new SingleMediaScanner(context, file);
        if (showToast) {
            ToastUtils.s(context, "已保存到相册: " + filePath);
        }
    }
}
