/*
 * Dialog button handler that dismisses the dialog passed to onClick, between the two analytics
 * calls. VideoRecordActivity$18 instead dismisses one held in a field.
 */
package com.zaldevex.shortvideo;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class VideoRecordActivity$5 implements DialogInterface.OnClickListener {
    final VideoRecordActivity activity;

    VideoRecordActivity$5(VideoRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VdsAgent.onClick(this, dialog, which);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
