/*
 * Click handler for the QR-code row: it opens a separate QR dialog built from three share-data
 * values, then closes this dialog.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class PullNewCustomerDialog$2 implements View.OnClickListener {

    final PullNewCustomerDialog dialog;

    PullNewCustomerDialog$2(PullNewCustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        new PullNewQrCodeDialog(dialog.getContext(), PullNewCustomerDialog.getShareData(dialog).getString("qcodeUrl"), PullNewCustomerDialog.getShareData(dialog).getString("qrcodeBackgroundImg"), PullNewCustomerDialog.getShareData(dialog).getString("qrcodeText")).show();
        // This dismisses the underlying Dialog directly, not the fragment's dismiss(), so the
        // activity-finishing check in dismissAdvice does not apply here.
        dialog.getDialog().dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
