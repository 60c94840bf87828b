/*
 * Click listener for a row's department name that opens the keeper activity for that row's team,
 * using the adapter and row position captured when the row was bound.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.WorkOrderManagerBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class WorkOrderManagerAdapter$1 implements View.OnClickListener {

    final WorkOrderManagerAdapter adapter;

    final int position;

    WorkOrderManagerAdapter$1(WorkOrderManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The list is read through the adapter's static accessor at click time, so position
        // indexes the current list; deptCode and deptName come from the same entry.
        ActivityNavigator.startWorkOrderKeeperActivity(WorkOrderManagerAdapter.getActivity(adapter), ((WorkOrderManagerBean.TeamStatisticBean)WorkOrderManagerAdapter.getTeamStatistics(adapter).get(position)).deptCode, ((WorkOrderManagerBean.TeamStatisticBean)WorkOrderManagerAdapter.getTeamStatistics(adapter).get(position)).deptName);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
