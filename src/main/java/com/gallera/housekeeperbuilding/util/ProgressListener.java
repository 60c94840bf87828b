package com.gallera.housekeeperbuilding.util;

/**
 * Called on the thread that writes the request body, once per chunk written.
 */
public interface ProgressListener {

    /**
     * 已上传多少
     * @param bytesWritten 已上传字节数
     * @param contentLength 总字节数
     * @param done 是否上传完成
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
