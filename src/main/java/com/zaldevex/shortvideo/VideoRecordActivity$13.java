/*
 * Runnable that reports a failure: it dismisses the access$1100 object, then toasts a fixed
 * message with errorCode appended.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class VideoRecordActivity$13 implements Runnable {
    final VideoRecordActivity activity;
    final int errorCode;

    VideoRecordActivity$13(VideoRecordActivity activity, int errorCode) {
        this.activity = activity;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$1100(this.activity).dismiss();
        // The code is appended as a decimal number after the fixed text.
        ToastUtils.s(this.activity, "拼接视频段失败: " + this.errorCode);
    }
}
