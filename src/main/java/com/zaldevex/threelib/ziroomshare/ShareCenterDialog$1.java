/*
 * Click listener tied to one ShareCenterDialog; a click closes that dialog. The view is reported
 * to the VdsAgent click hook before the dialog is dismissed and to SensorsDataAutoTrackHelper
 * after.
 */
package com.zaldevex.threelib.ziroomshare;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ShareCenterDialog$1 implements View.OnClickListener {
    /**
     * The dialog this listener dismisses, set once in the constructor.
     */
    final ShareCenterDialog dialog;

    ShareCenterDialog$1(ShareCenterDialog dialog) {
        this.dialog = dialog;
    }

    // Dismisses the dialog; the click is reported to both analytics SDKs.
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
