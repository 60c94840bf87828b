package com.gallera.commonlib.upload;

import org.json.JSONObject;

/**
 * 视频上传结果回调
 */
public interface VideoUploadListener {
    /**
     * 上传进度
     */
    void onVideoUploadProgress(double percent);
    /**
     * 上传成功
     */
    void onVideoUploadSuccess(JSONObject respInfo);
    /**
     * 上传失败
     */
    void onVideoUploadFail(String errorMsg);
}
