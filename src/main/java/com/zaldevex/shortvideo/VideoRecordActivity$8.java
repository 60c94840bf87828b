/*
 * Runnable that shows one fixed toast message through ToastUtils.s, using the held activity as
 * context; it carries no other state.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.ToastUtils;

class VideoRecordActivity$8 implements Runnable {
    final VideoRecordActivity activity;

    VideoRecordActivity$8(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ToastUtils.s(this.activity, "该视频段太短了");
    }
}
