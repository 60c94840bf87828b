package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.renewal.EntryFollowActivity;

/**
 * Asks before a renewal follow-up record is deleted; confirming has the follow-up screen delete
 * the record of the old contract.
 */
public class DeleteRecordDialog extends Dialog {

    private final EntryFollowActivity activity;

    private final String message;

    private final String recordId;

    private final String contractCode;

    public DeleteRecordDialog(EntryFollowActivity activity, String message, String recordId, String contractCode) {
        super(activity, R.style.dialogRoundTipStyle);
        this.activity = activity;
        this.message = message;
        this.recordId = recordId;
        this.contractCode = contractCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_message);
        ((TextView) findViewById(R.id.dialog_message)).setText(message);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.deleteRecord(recordId, contractCode);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
