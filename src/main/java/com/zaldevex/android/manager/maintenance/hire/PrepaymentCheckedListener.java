/*
 * Reflects the prepayment toggle. Checking it shows yes, sets the prepayment flag to 1 and hides
 * the pay-number row. Unchecking it shows no, sets 0 and shows the row again.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.CompoundButton;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PrepaymentCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final AddHireLifeMeterActivity activity;

    PrepaymentCheckedListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VdsAgent.onCheckedChanged(this,buttonView,isChecked);
        if (isChecked) {
            this.activity.tvHirePrepayment.setText("是");
            AddHireLifeMeterActivity.setPrepaymentFlag(this.activity, 1);
            this.activity.rlHirePayNumber.setVisibility(View.GONE);
        } else {
            this.activity.tvHirePrepayment.setText("否");
            AddHireLifeMeterActivity.setPrepaymentFlag(this.activity, 0);
            this.activity.rlHirePayNumber.setVisibility(View.VISIBLE);
        }
        // This recompute runs after the flag is set, so the balance sees the new value. Unlike the
        // text watchers, it is not skipped for any city code.
        AddHireLifeMeterActivity.updateHireBalance(this.activity);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }
}
