/*
 * Cancel button of the image-delete dialog. It only closes the dialog, with the click reported to
 * two analytics hooks before and after, and leaves the tile and the server data as they were.
 */
package com.zaldevex.android.manager.quality;

import android.content.DialogInterface;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class MonitorCertificateActivity$3 implements DialogInterface.OnClickListener {
    final MonitorCertificateActivity activity;

    MonitorCertificateActivity$3(MonitorCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        VdsAgent.onClick(this, dialog, whichButton);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialog, whichButton);
    }
}
