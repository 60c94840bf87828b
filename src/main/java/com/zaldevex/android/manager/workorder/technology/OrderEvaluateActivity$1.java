/*
 * Closes the evaluation screen when the title bar's back button is tapped, and reports the click
 * to both analytics hooks before and after finishing.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class OrderEvaluateActivity$1 implements View.OnClickListener {
    final OrderEvaluateActivity activity;

    OrderEvaluateActivity$1(OrderEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The analytics hooks bracket finish(), so the click is still recorded after the activity
        // has been asked to close.
        VdsAgent.onClick(this, v);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
