package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * 出房人确认: shows the outer's account and name; tv_alter (修改) and tv_ok (确认) go to the
 * caller's listener, which tells them apart by id.
 */
public class ConfirmOuterDialog extends Dialog {

    public ConfirmOuterDialog(Activity activity, String title, String outerAccount, String outerName, View.OnClickListener listener) {
        super(activity, R.style.dialogRoundTipStyle);
        setContentView(R.layout.dialog_confirm_outer);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_outer_account)).setText(outerAccount);
        ((TextView) findViewById(R.id.tv_outer_name)).setText(outerName);
        findViewById(R.id.tv_alter).setOnClickListener(listener);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
    }
}
