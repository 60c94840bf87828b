/*
 * Receives the outcome of a BILog upload request as a single int status.
 */
package com.zaldevex.ziroombi.bilog;

public interface BILogSendCallBack {
    void callback(int status); //status为发送回调的状态，上传完成时为http状态码
}
