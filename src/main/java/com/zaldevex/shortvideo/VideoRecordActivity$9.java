/*
 * Runnable that hands time to access$802 and then writes TimeConvert.s2Time(time) into the
 * access$900 text view, so both come from the same captured value.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.TimeConvert;

class VideoRecordActivity$9 implements Runnable {
    final VideoRecordActivity activity;
    final long time;

    VideoRecordActivity$9(VideoRecordActivity activity, long time) {
        this.activity = activity;
        this.time = time;
    }

    @Override
    public void run() {
        VideoRecordActivity.access$802(this.activity, this.time);
        VideoRecordActivity.access$900(this.activity).setText(TimeConvert.s2Time(this.time));
    }
}
