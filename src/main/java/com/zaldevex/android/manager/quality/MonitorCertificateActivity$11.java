/*
 * Listener for the title bar's left button: it finishes the activity, with the click reported to
 * two analytics hooks before and after. Local photos that were not saved are not uploaded.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class MonitorCertificateActivity$11 implements View.OnClickListener {
    final MonitorCertificateActivity activity;

    MonitorCertificateActivity$11(MonitorCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
