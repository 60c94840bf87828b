/*
 * Shows a dialog with a text field and two buttons, commit and quit, both wired to the one click
 * listener the caller supplies. The caller tells the buttons apart by view id and reads the
 * trimmed input through getEditText. The hint setter and the getter use the field found in
 * onCreate, so they work only after the dialog has been shown.
 */
package com.garbevia.configcheck;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.garbevia.R;

public class EditDialog extends Dialog {
    Activity activity;
    View.OnClickListener clickListener;
    private EditText editText;


    public EditDialog(Activity activity, View.OnClickListener clickListener) {
        super(activity, R.style.myDialogTheme);
        this.activity = activity;
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bindsuccess);
        // A tap outside the dialog cancels it without reaching the click listener.
        setCanceledOnTouchOutside(true);
        initView();
    }

    private void initView() {
        editText = findViewById(R.id.et_dlg);
        findViewById(R.id.tv_dlg_commit).setOnClickListener(clickListener);
        findViewById(R.id.tv_dlg_quit).setOnClickListener(clickListener);
    }


    public void setEditTextHint(String str) {
        editText.setHint(str);
    }


    public String getEditText() {
        return editText.getText().toString().trim();
    }

}
