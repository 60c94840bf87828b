// Stand-in for Meituan Logan (com.dianping.logan.SendLogCallback): the outcome of an upload.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogSendCompleted(int statusCode, byte[] data);
}
