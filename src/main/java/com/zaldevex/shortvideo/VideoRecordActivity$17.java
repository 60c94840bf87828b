/*
 * Click handler for a button inside the held dialog. It shows the access$1100 object, passes true
 * to access$1202, asks the access$000 object to concatSections with the activity, then dismisses
 * the dialog.
 */
package com.zaldevex.shortvideo;

import android.app.Dialog;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class VideoRecordActivity$17 implements View.OnClickListener {
    final VideoRecordActivity activity;
    final Dialog dialog;

    VideoRecordActivity$17(VideoRecordActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        VideoRecordActivity.access$1100(this.activity).show();
        VideoRecordActivity.access$1202(this.activity, true);
        VideoRecordActivity.access$000(this.activity).concatSections(this.activity);
        // Dismissal comes after the request, so an exception from concatSections leaves the dialog
        // open.
        this.dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
