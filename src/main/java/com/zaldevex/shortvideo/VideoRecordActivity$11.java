/*
 * Runnable that sets the access$900 text view to a TimeConvert.s2Time duration, either the total
 * or a reduced value.
 */
package com.zaldevex.shortvideo;

import com.zaldevex.shortvideo.utils.TimeConvert;

class VideoRecordActivity$11 implements Runnable {
    final VideoRecordActivity activity;
    final long decDuration;
    final long totalDuration;

    VideoRecordActivity$11(VideoRecordActivity activity, long totalDuration, long decDuration) {
        this.activity = activity;
        this.totalDuration = totalDuration;
        this.decDuration = decDuration;
    }

    @Override
    public void run() {
        // A null text, or one that does not match the formatted total, shows the total. Otherwise
        // totalDuration minus decDuration is shown. With 5000 and 1000, a first run shows
        // s2Time(5000) and a repeat run shows s2Time(4000).
        if (VideoRecordActivity.access$900(this.activity).getText() == null || !VideoRecordActivity.access$900(this.activity).getText().toString().equals(TimeConvert.s2Time(this.totalDuration))) {
            VideoRecordActivity.access$900(this.activity).setText(TimeConvert.s2Time(this.totalDuration));
        } else {
            VideoRecordActivity.access$900(this.activity).setText(TimeConvert.s2Time(this.totalDuration - this.decDuration));
        }
    }
}
