/*
 * Copies one list row's house source code to the clipboard when that row's code text is tapped. It
 * reads the adapter's context and items through the adapter's static accessors, and reports the
 * click to two analytics SDKs, once before the copy and once after.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.utils.ClipboardTool;

class HouseCodeCopyClickListener implements View.OnClickListener {
    /**
     * The adapter position at bind time. The item itself is fetched again from the live list on
     * every click.
     */
    final int position;
    final CheckHouseListAdapter adapter;

    HouseCodeCopyClickListener(CheckHouseListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Casts the element because accessItems returns a raw List. The position must still be
        // within the list's size when the click happens.
        ClipboardTool.copyText(CheckHouseListAdapter.accessContext(this.adapter), ((CheckHouseBean.Content) CheckHouseListAdapter.accessItems(this.adapter).get(this.position)).houseSourceCode, "复制成功");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
