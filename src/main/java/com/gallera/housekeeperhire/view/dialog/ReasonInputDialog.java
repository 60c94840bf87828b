package com.gallera.housekeeperhire.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

/**
 * Dialog asking for a free-text reason. Title and button texts are read once in onCreate, so set
 * them before the first show().
 */
public class ReasonInputDialog extends Dialog {
    private String title;
    private String leftButtonText;
    private String rightButtonText;
    private OnReasonConfirmListener listener;

    public ReasonInputDialog(Context context) {
        super(context, R.style.bluetooth_connect_fail_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reason_input_dialog);
        initViews();
    }

    private void initViews() {
        TextView titleText = findViewById(R.id.tv_text);
        EditText editText = findViewById(R.id.edit_text);
        TextView numText = findViewById(R.id.tv_num);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter updates only after an edit, so it shows the layout's initial text
                // until the first change. For example, 12 characters gives "12/50".
                String inputText = editText.getText().toString().length() + "/50";
                numText.setText(inputText);
            }
        });

        TextView leftButton = findViewById(R.id.left_button_4);
        if (!HousekeeperUtils.isEmpty(leftButtonText)) {
            leftButton.setText(leftButtonText);
        }

        TextView rightButton = findViewById(R.id.right_button_4);
        if (!HousekeeperUtils.isEmpty(rightButtonText)) {
            rightButton.setText(rightButtonText);
        }

        if (!HousekeeperUtils.isEmpty(title)) {
            titleText.setText(title);
        }

        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(v -> onRightClick(editText, v));

        // Not cancelable, so only the left button closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void onLeftClick(View v) {
        VdsAgent.lambdaOnClick(v);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRightClick(EditText editText, View v) {
        VdsAgent.lambdaOnClick(v);
        if (null != listener) {
            // An empty reason shows a fixed toast and the listener is not called. The right button
            // never dismisses, so the listener must. With no listener the tap does nothing.
            if (HousekeeperUtils.isEmpty(editText.getText().toString())) {
                ToastHelper.showToast("请填写取消原因");
            } else {
                listener.onClickRight(editText.getText().toString());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnClickDialogListener(OnReasonConfirmListener listener) {
        this.listener = listener;
    }

    public void setLeftButton(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setRightButton(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public interface OnReasonConfirmListener {
        void onClickRight(String reason);
    }
}
