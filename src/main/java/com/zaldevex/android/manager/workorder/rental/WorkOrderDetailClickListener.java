/*
 * Opens the detail screen for one work order when its detail button is clicked, passing the
 * order's number and id to ActivityNavigator. When the adapter's list is null or empty, or the
 * order has no id, it shows a tip toast instead.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

class WorkOrderDetailClickListener implements View.OnClickListener {
    final WorkOrderListAdapter adapter;
    final int position;

    WorkOrderDetailClickListener(WorkOrderListAdapter workOrderListAdapter, int position) {
        this.adapter = workOrderListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The null and empty checks short-circuit before get runs, so an empty list gives the
        // toast rather than an index lookup. Only orderId decides the outcome; orderNumber is
        // passed on even if it is empty.
        if (WorkOrderListAdapter.accessOrders(this.adapter) == null || WorkOrderListAdapter.accessOrders(this.adapter).isEmpty() || StringUtils.isEmpty(((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).orderId)) {
            ToastUtils2.showToast(R.string.str_no_workorder_detail_tip);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ActivityNavigator.startWorkOrderDetailActivity(WorkOrderListAdapter.accessActivity(this.adapter), ((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).orderNumber, ((WorkOrderBean) WorkOrderListAdapter.accessOrders(this.adapter).get(this.position)).orderId);
    }
}
