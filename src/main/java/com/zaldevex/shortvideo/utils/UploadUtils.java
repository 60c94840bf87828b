package com.zaldevex.shortvideo.utils;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

/**
 * 把视频上传到七牛存储。
 */
public class UploadUtils {

    /**
     * @param filePath 本地视频文件
     * @param key      存储的文件名（服务端下发）
     * @param token    上传凭证（服务端下发）
     * @param listener 上传结果
     */
    public static void upload(Context context, String filePath, String key, String token, PLUploadResultListener listener) {
        PLShortVideoUploader uploader = new PLShortVideoUploader(context, new PLUploadSetting());
        uploader.setUploadResultListener(listener);
        uploader.startUpload(filePath, key, token);
    }
}
