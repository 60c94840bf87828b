package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * Asks before going on (save the page first, submit now). One listener serves both buttons;
 * callers tell them apart by the clicked view's id (R.id.tv_not_save or R.id.tv_save) and dismiss
 * the dialog themselves. The negative button reads "不保存" unless another label is given.
 */
public class ConfirmDialog extends Dialog {

    private String message;

    private String negativeText;

    private View.OnClickListener listener;

    public ConfirmDialog(Context context, String message, View.OnClickListener listener) {
        this(context, message, null, listener);
    }

    public ConfirmDialog(Context context, String message, String negativeText, View.OnClickListener listener) {
        super(context, R.style.dialogRoundTipStyle);
        this.message = message;
        this.negativeText = negativeText;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save_confirm);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        TextView notSave = (TextView) findViewById(R.id.tv_not_save);
        if (negativeText != null) {
            notSave.setText(negativeText);
        }
        notSave.setOnClickListener(listener);
        findViewById(R.id.tv_save).setOnClickListener(listener);
    }
}
