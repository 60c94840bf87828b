/*
 * Closes the date screen when the title bar's left button is tapped, reporting the click to
 * VdsAgent before finishing and to SensorsDataAutoTrackHelper after.
 */
package com.zaldevex.android.manager.main;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class TimesSquareSelectActivity$2 implements View.OnClickListener {
    final TimesSquareSelectActivity activity;

    TimesSquareSelectActivity$2(TimesSquareSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
