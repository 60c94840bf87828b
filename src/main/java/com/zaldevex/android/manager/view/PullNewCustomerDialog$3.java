/*
 * Click handler for the jump row: it closes the dialog and routes to a module page for a result,
 * passing the share data's jumpUrl under the key "url".
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

class PullNewCustomerDialog$3 implements View.OnClickListener {

    final PullNewCustomerDialog dialog;

    PullNewCustomerDialog$3(PullNewCustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.dismiss();
        String openUrl = PullNewCustomerDialog.getShareData(dialog).getString("jumpUrl");
        Bundle bundle = new Bundle();
        bundle.putString("url", openUrl);
        // Routing uses the host context that onAttach saved, so it depends on the fragment having
        // been attached.
        ActivityRouter.openForResult(PullNewCustomerDialog.getHostContext(dialog), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 10086);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
