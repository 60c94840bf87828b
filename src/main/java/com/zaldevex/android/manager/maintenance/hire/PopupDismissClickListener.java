/*
 * Closes the activity's shared popup when tapped, but only if one exists and is showing. It then
 * sets the reference to null so other listeners see that no popup is open. The click is reported
 * to both analytics SDKs either way.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PopupDismissClickListener implements View.OnClickListener {

    final AddHireLifeMeterActivity activity;

    PopupDismissClickListener(AddHireLifeMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        if (AddHireLifeMeterActivity.getPopupWindow(this.activity) != null && AddHireLifeMeterActivity.getPopupWindow(this.activity).isShowing()) {
            AddHireLifeMeterActivity.getPopupWindow(this.activity).dismiss();
            AddHireLifeMeterActivity.setPopupWindow(this.activity, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
