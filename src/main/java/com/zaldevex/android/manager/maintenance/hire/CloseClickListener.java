/*
 * Closes the hiring screen when its view is tapped, by finishing the activity. The click is
 * reported to both analytics SDKs around that call.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class CloseClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;

    CloseClickListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The tracking call after finish() still runs, because finish() only schedules the
        // activity's teardown.
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
