/*
 * Click listener for the confirm button in an AlertDialog. It asks the activity to request a
 * password, then dismisses the dialog, with analytics calls before and after.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.app.AlertDialog;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class IntelligentLockGetPwdActivity$8 implements View.OnClickListener {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;
    final AlertDialog val$dialog;

    IntelligentLockGetPwdActivity$8(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity, AlertDialog alertdialog) {
        super();
        this.this$0 = activity;
        this.val$dialog = alertdialog;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The request is started first, and the dialog is closed on every click whatever
        // requestPassword does.
        this$0.requestPassword();
        val$dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
