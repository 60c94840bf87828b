/*
 * Confirmation dialog that shows a message with two buttons. One only dismisses the dialog; the
 * other dismisses it and finishes the Activity passed in. Views are bound in onCreate, so the
 * message is applied when the dialog is first shown.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 提示框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    Activity mActivity;
    String message;

    public ConfirmDialog(Activity context, String message) {
        super(context, R.style.common_MyDialog);
        mActivity = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_zrydialog_confim_confirm);

        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.tv_message)).setText(message);
        ((TextView) findViewById(R.id.waite)).setOnClickListener(this);
        ((TextView) findViewById(R.id.confim)).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // The waite button only closes the dialog. The confim button also closes the host
        // activity.
        if (v.getId() == R.id.waite) {
            dismiss();
        } else if (v.getId() == R.id.confim) {
            dismiss();
            mActivity.finish();
        }
        // Runs for every click that reaches this listener, whichever button it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
