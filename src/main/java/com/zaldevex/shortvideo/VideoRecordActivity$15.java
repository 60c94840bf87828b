/*
 * Seek bar listener that turns bar progress into an exposure compensation value for
 * setExposureCompensation on the access$000 object, recomputing it on every progress change. The
 * drag-stop callback just forwards the bar to VdsAgent and SensorsDataAutoTrackHelper and leaves
 * exposure untouched.
 */
package com.zaldevex.shortvideo;

import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class VideoRecordActivity$15 implements SeekBar.OnSeekBarChangeListener {
    final VideoRecordActivity activity;
    final int max;
    final int min;

    VideoRecordActivity$15(VideoRecordActivity activity, int min, int max) {
        this.activity = activity;
        this.min = min;
        this.max = max;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress values up to |min| count up from min, and the rest subtract max. With min -4
        // and max 4, progress 0 gives -4, 4 gives 0, 5 gives 1 and 8 gives 4.
        if (progress <= Math.abs(this.min)) {
            VideoRecordActivity.access$000(this.activity).setExposureCompensation(this.min + progress);
        } else {
            VideoRecordActivity.access$000(this.activity).setExposureCompensation(progress - this.max);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }
}
