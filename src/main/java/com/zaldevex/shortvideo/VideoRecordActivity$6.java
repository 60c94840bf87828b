/*
 * Runnable that shows the access$500 view only when the access$000 object reports flash support,
 * passes false to access$602, sets the view's activated state from access$600, calls access$700
 * and shows a ready toast.
 */
package com.zaldevex.shortvideo;

import android.view.View;
import com.zaldevex.shortvideo.utils.ToastUtils;

class VideoRecordActivity$6 implements Runnable {
    final VideoRecordActivity activity;

    VideoRecordActivity$6(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$500(this.activity).setVisibility(VideoRecordActivity.access$000(this.activity).isFlashSupport() ? View.VISIBLE : View.GONE);
        VideoRecordActivity.access$602(this.activity, false);
        // access$600 is read after access$602 runs, so the activated state follows that call.
        VideoRecordActivity.access$500(this.activity).setActivated(VideoRecordActivity.access$600(this.activity));
        VideoRecordActivity.access$700(this.activity);
        ToastUtils.s(this.activity, "可以开始拍摄咯");
    }
}
