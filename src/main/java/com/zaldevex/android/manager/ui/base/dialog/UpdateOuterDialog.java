package com.zaldevex.android.manager.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldevex.android.manager.R;

/**
 * 修改出房人: the butler ID is typed and searched (tv_update_seacher); the found name or a failure
 * line shows under the input, and tv_ok takes it. All three buttons go to the caller's listener,
 * which tells them apart by id.
 */
public class UpdateOuterDialog extends Dialog {
    private final EditText updateEdit;
    private final TextView updateNameView;
    private final TextView updateFailureView;

    public UpdateOuterDialog(Activity activity, String title, View.OnClickListener listener) {
        super(activity, R.style.dialogRoundTipStyle);
        // The views exist from construction on, so the search callbacks can update them at any time.
        setContentView(R.layout.dialog_update_outer);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        updateEdit = findViewById(R.id.et_update_edit);
        updateNameView = findViewById(R.id.tv_update_name);
        updateFailureView = findViewById(R.id.tv_update_failure);
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
        findViewById(R.id.tv_update_seacher).setOnClickListener(listener);
        findViewById(R.id.tv_ok).setOnClickListener(listener);
    }

    /** The typed ID, trimmed. */
    public String getEtUpdateEdit() {
        return updateEdit.getText().toString().trim();
    }

    public void setUpdateName(String name) {
        updateNameView.setText(name);
    }

    public boolean getUpdateNameVisibility() {
        return updateNameView.getVisibility() == View.VISIBLE;
    }

    public void setUpdateNameVisibility(boolean visible) {
        updateNameView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean getUpdateFailureVisibility() {
        return updateFailureView.getVisibility() == View.VISIBLE;
    }

    public void setUpdateFailureVisibility(boolean visible) {
        updateFailureView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
