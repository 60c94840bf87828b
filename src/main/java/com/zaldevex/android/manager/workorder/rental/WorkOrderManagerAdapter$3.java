/*
 * Click listener for a row's numberTwo view, which displays the entry's inProcess value; it opens
 * the work order activity with the "inProcess" key and that row's deptCode.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.WorkOrderManagerBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class WorkOrderManagerAdapter$3 implements View.OnClickListener {

    final WorkOrderManagerAdapter adapter;

    final int position;

    WorkOrderManagerAdapter$3(WorkOrderManagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Only the key differs from the pending listener; the fixed strings, the UserPreferences
        // account and the deptCode lookup by captured position are the same.
        ActivityNavigator.startWorkOrderActivity(WorkOrderManagerAdapter.getActivity(adapter), "inProcess", "1", UserPreferences.getUser_account(), "2", "0", ((WorkOrderManagerBean.TeamStatisticBean)WorkOrderManagerAdapter.getTeamStatistics(adapter).get(position)).deptCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
