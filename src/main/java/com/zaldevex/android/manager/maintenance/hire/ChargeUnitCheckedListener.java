/*
 * Mirrors a toggle into the activity. Checking it shows the yes label in the charge-unit text view
 * and sets the charge flag to 1; unchecking it shows the no label and sets the flag to 0.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ChargeUnitCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AddHireLifeMeterActivity activity;

    ChargeUnitCheckedListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this,buttonView,isChecked);
        // The label and the flag are set in the same branch, so the flag the activity reads later
        // matches what the user sees.
        if (isChecked) {
            this.activity.tvChargeUnitAccount.setText("是");
            AddHireLifeMeterActivity.setChargeFlag(this.activity, 1);
        } else {
            this.activity.tvChargeUnitAccount.setText("否");
            AddHireLifeMeterActivity.setChargeFlag(this.activity, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
