/*
 * Runnable that enables the access$1300 view once count is above zero and the access$1400 view
 * once totalTime reaches 3000.
 */
package com.zaldevex.shortvideo;

class VideoRecordActivity$16 implements Runnable {
    final VideoRecordActivity activity;
    final int count;
    final long totalTime;

    VideoRecordActivity$16(VideoRecordActivity activity, int count, long totalTime) {
        this.activity = activity;
        this.count = count;
        this.totalTime = totalTime;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$1300(this.activity).setEnabled(this.count > 0);
        // The bound is inclusive: 2999 leaves the view disabled and 3000 enables it.
        VideoRecordActivity.access$1400(this.activity).setEnabled(this.totalTime >= 3000L);
    }
}
