/*
 * Opens the handover-in screen for one row. After the VdsAgent hook, it calls
 * ActivityNavigator.startHandoverInActivity with the value from access$17400 and three fields of
 * val$data, then reports to SensorsDataAutoTrackHelper.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.HandoverManager;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class HandoverManagerAdapter$2 implements View.OnClickListener {
    final HandoverManagerAdapter this$0;
    /**
     * Captured at construction, so each listener serves one row only; a row given new data needs a
     * new listener.
     */
    final HandoverManager.Data val$data;

    HandoverManagerAdapter$2(HandoverManagerAdapter adapter, HandoverManager.Data data) {
        this$0 = adapter;
        val$data = data;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Forwards id, zaldevexVersionId and audiStateValue as they are; none of them is checked
        // here.
        ActivityNavigator.startHandoverInActivity(HandoverManagerAdapter.access$17400(this$0),
                val$data.id,
                val$data.zaldevexVersionId,
                val$data.audiStateValue);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
