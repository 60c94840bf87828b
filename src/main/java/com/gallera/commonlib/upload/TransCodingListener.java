package com.gallera.commonlib.upload;

/**
 * 视频转码结果回调
 */
public interface TransCodingListener {
    /**
     * 转码进度
     */
    void onTransCoding(float progress);

    /**
     * 转码成功
     */
    void onTransCodingFinish(String path);

    /**
     * 转码失败
     */
    void onTransCodingFail(int errroCode);

    /**
     * 转码取消
     */
    void onTransCodingCancel();
}
