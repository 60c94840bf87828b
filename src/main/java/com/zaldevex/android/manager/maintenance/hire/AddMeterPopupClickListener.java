/*
 * Handles taps in the add-meter popup. The change option sets the activity's payment type to 2 and
 * closes the popup. The propose option only closes it, and any other view id changes nothing.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

class AddMeterPopupClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;

    AddMeterPopupClickListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click is reported to both analytics SDKs, one call before the switch and one after
        // it, whichever branch runs.
        VdsAgent.onClick(this,v);
        switch (v.getId()) {
            case R.id.tv_add_meter_change:
                AddHireLifeMeterActivity.setPaymentType(this.activity, 2);
                AddHireLifeMeterActivity.getAddMeterPopup(this.activity).dismiss();
                break;
            case R.id.tv_add_meter_propose:
                AddHireLifeMeterActivity.getAddMeterPopup(this.activity).dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
