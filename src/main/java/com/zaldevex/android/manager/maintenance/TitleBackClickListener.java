/*
 * Handles the back arrow on the handover detail title bar. It reports the click to VdsAgent,
 * finishes the activity and then tracks the click.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 标题栏返回点击
 */
class TitleBackClickListener implements View.OnClickListener {
    /**
     * The screen to close; set once in the constructor.
     */
    final HouseHandoverDetailActivity activity;

    TitleBackClickListener(HouseHandoverDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
