/*
 * Runnable that shows a toast for its fixed error code through ToastUtils.toastErrorCode; each
 * code needs its own instance.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class VideoRecordActivity$7 implements Runnable {
    final VideoRecordActivity activity;
    final int code;

    VideoRecordActivity$7(VideoRecordActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void run() {
        ToastUtils.toastErrorCode(this.activity, this.code);
    }
}
