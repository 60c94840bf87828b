/*
 * Click handler for the close text. It only dismisses the dialog, which goes through the
 * fragment's dismiss() and so does nothing once the activity is gone or finishing.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PullNewCustomerDialog$4 implements View.OnClickListener {

    final PullNewCustomerDialog dialog;

    PullNewCustomerDialog$4(PullNewCustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
