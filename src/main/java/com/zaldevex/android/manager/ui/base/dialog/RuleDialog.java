package com.zaldevex.android.manager.ui.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * The check-out settlement's rule dialog: a title and an OK button, whose clicks go to the
 * caller's listener (CostDetailActivity dismisses it on tv_ok).
 */
public class RuleDialog extends BaseDialog {
    private final String title;
    private final View.OnClickListener listener;

    public RuleDialog(Context context, String title, View.OnClickListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_backrent_rule);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
    }
}
