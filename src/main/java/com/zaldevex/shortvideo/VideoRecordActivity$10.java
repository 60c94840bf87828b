/*
 * Runnable that, when run, passes false to access$1000 for the held activity; what the flag
 * selects is decided there.
 */
package com.zaldevex.shortvideo;

class VideoRecordActivity$10 implements Runnable {
    final VideoRecordActivity activity;

    VideoRecordActivity$10(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$1000(this.activity, false);
    }
}
