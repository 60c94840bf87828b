/*
 * Click handler that, between the VdsAgent and SensorsDataAutoTrackHelper calls, just dismisses
 * the dialog held in its field; unlike VideoRecordActivity$17 it starts no concatenation.
 */
package com.zaldevex.shortvideo;

import android.app.Dialog;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class VideoRecordActivity$18 implements View.OnClickListener {
    final VideoRecordActivity activity;
    final Dialog dialog;

    VideoRecordActivity$18(VideoRecordActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
