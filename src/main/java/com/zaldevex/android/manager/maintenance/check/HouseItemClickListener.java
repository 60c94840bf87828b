/*
 * Handles a tap on a whole list row. It records the row's position on the hosting
 * CheckHouseListActivity, then opens the maintenance meter check screen for that row's item
 * through ActivityNavigator. Both steps cast the adapter's context, so the adapter must have been
 * built with that activity or the casts throw ClassCastException. The click is reported to
 * analytics before and after.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class HouseItemClickListener implements View.OnClickListener {
    /**
     * Captured when the row was bound. It is used both as the selected position and as the index
     * into the adapter's items.
     */
    final int position;
    final CheckHouseListAdapter adapter;

    HouseItemClickListener(CheckHouseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        ((CheckHouseListActivity) CheckHouseListAdapter.accessContext(this.adapter)).setSelectPosition(this.position);
        // Passes the item object taken from the live list at click time. The position must still
        // be in range then.
        ActivityNavigator.startCheckMaintenanceMeterActivity((Activity) CheckHouseListAdapter.accessContext(this.adapter), (CheckHouseBean.Content) CheckHouseListAdapter.accessItems(this.adapter).get(this.position));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
