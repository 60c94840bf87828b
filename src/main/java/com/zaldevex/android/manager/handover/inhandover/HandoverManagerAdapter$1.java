/*
 * Handles a tap on a handover row's phone control. It reports the click to VdsAgent, dials
 * val$data.mobile through ActivityNavigator.callPhone only when the number is non-empty, and
 * reports to SensorsDataAutoTrackHelper either way.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.HandoverManager;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

class HandoverManagerAdapter$1 implements View.OnClickListener {
    final HandoverManagerAdapter this$0;
    /**
     * Row data fixed at construction. mobile is read at click time, so later changes to this
     * object are seen.
     */
    final HandoverManager.Data val$data;

    HandoverManagerAdapter$1(HandoverManagerAdapter adapter, HandoverManager.Data data) {
        this$0 = adapter;
        val$data = data;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        //此处需要断言 获取到的联系电话不为空
        if (!StringUtils.isEmpty(val$data.mobile))
            ActivityNavigator.callPhone(HandoverManagerAdapter.access$17400(this$0), val$data.mobile);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
