/*
 * Handles a click on one row's contact button by dialing that row's linkTel through
 * ViewUtils.callContactsPhone. It reads the row list and the activity through the adapter's static
 * accessors at click time, not when the row was bound.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.WorkOrderBean;
import com.zaldevex.android.manager.utils.ViewUtils;

class CheckedContactClickListener implements View.OnClickListener {
    final WorkOrderListAdapter adapter;
    final int position;

    CheckedContactClickListener(WorkOrderListAdapter workOrderListAdapter, int position) {
        this.adapter = workOrderListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dials only when the list, the row and its linkTel are all non-null. Otherwise the click
        // is only tracked, so a null number never reaches callContactsPhone.
        if (WorkOrderListAdapter.accessOrders(this.adapter) == null || WorkOrderListAdapter.accessOrders(this.adapter).get(this.position) == null || ((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).linkTel == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            ViewUtils.callContactsPhone(WorkOrderListAdapter.accessActivity(this.adapter), ((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).linkTel);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
