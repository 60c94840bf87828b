/*
 * Click listener for a view inside an AlertDialog. It closes the dialog and clears the room check
 * box passed in with it, and it reports the click to both analytics helpers.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class IntelligentLockGetPwdActivity$7 implements View.OnClickListener {
    final com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity this$0;
    final CheckBox val$checkBox;
    final AlertDialog val$dialog;

    IntelligentLockGetPwdActivity$7(com.zaldevex.android.manager.intelligentlock.IntelligentLockGetPwdActivity activity, AlertDialog alertdialog, CheckBox checkBox1) {
        super();
        this.this$0 = activity;
        this.val$dialog = alertdialog;
        this.val$checkBox = checkBox1;
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        val$dialog.dismiss();
        // The guard skips setChecked on a box that is already clear. Unchecking a checked box
        // makes its change listener run again.
        if (val$checkBox.isChecked())
            val$checkBox.setChecked(false);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
