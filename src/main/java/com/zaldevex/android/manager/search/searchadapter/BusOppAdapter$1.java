/*
 * Opens the detail screen for one row's house when that row is clicked. It fetches the adapter's
 * activity and model list through the adapter's static accessors only at click time, so the item
 * is looked up by the stored bind-time position.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.BusOppModel;

class BusOppAdapter$1 implements View.OnClickListener {
    final BusOppAdapter val$this$0;
    final int val$position;

    BusOppAdapter$1(BusOppAdapter busOppAdapter, int position) {
        this.val$this$0 = busOppAdapter;
        this.val$position = position;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        //跳转到详情
        BusoppNavigator.startBusoppDetailActivity(
                BusOppAdapter.access$000(this.val$this$0), ((BusOppModel) BusOppAdapter.access$100(this.val$this$0).get(this.val$position)).houseId);
        // Runs only after the detail screen has been started, so it is skipped if that call
        // throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
