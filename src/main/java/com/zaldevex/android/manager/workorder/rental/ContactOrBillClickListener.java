/*
 * Forwards a row's button click to the adapter by passing the order at the stored position to
 * accessContactOrBillPeriod. That path goes through TraceAspect before dispatchContactOrBill
 * chooses between opening reading entry and dialing.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.WorkOrderBean;

class ContactOrBillClickListener implements View.OnClickListener {
    final WorkOrderListAdapter adapter;
    final int position;

    ContactOrBillClickListener(WorkOrderListAdapter workOrderListAdapter, int position) {
        this.adapter = workOrderListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        WorkOrderListAdapter.accessContactOrBillPeriod(this.adapter, (WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
