/*
 * Dials the linkTel of the order at the stored position when its row's contact button is clicked,
 * then records the click with both analytics agents.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.WorkOrderBean;
import com.zaldevex.android.manager.utils.ViewUtils;

class ContactClickListener implements View.OnClickListener {
    final WorkOrderListAdapter adapter;
    final int position;

    ContactClickListener(WorkOrderListAdapter workOrderListAdapter, int position) {
        this.adapter = workOrderListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Unlike CheckedContactClickListener, this reads the list and row without null checks. The
        // list must therefore be non-null and still hold this position when the click happens.
        ViewUtils.callContactsPhone(WorkOrderListAdapter.accessActivity(this.adapter), ((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).linkTel);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
