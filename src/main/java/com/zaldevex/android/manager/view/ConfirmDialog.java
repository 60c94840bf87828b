package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * Yes/no dialog showing a message. One listener serves both buttons; callers tell them apart by
 * the clicked view's id (R.id.tv_ok or R.id.tv_cancel) and dismiss the dialog themselves.
 */
public class ConfirmDialog extends Dialog {

    String message;

    View.OnClickListener listener;

    public ConfirmDialog(Activity activity, String message, View.OnClickListener listener) {
        super(activity, R.style.dialogRoundTipStyle);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_message);
        TextView messageTv = (TextView) findViewById(R.id.dialog_message);
        messageTv.setText(message);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
