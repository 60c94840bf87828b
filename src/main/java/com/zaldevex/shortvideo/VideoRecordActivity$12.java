/*
 * Runnable that passes a fractional percentage to setProgress on the object from access$1100, the
 * same object other runnables dismiss.
 */
package com.zaldevex.shortvideo;

class VideoRecordActivity$12 implements Runnable {
    final VideoRecordActivity activity;
    final float percentage;

    VideoRecordActivity$12(VideoRecordActivity activity, float percentage) {
        this.activity = activity;
        this.percentage = percentage;
    }

    @Override
    public void run() {
        // Scaled by 100 and truncated toward zero, so 0.456f gives 45.
        VideoRecordActivity.access$1100(this.activity).setProgress((int) (this.percentage * 100.0f));
    }
}
