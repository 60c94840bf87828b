/*
 * Bottom input dialog for editing a remark: it pre-fills the supplied text, keeps an "n/100"
 * counter in step with the input and passes the trimmed text to a registered listener on confirm.
 * Cancel dismisses through the keyboard-hiding path of the base class. Confirm only notifies the
 * listener and leaves the dialog open.
 */
package com.zaldevex.housekeeperstock.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

public class InputRemarkDialog extends BottomInputDialog {

    private EditText inputView;
    private OnConfirmClickListener confirmListener;
    /**
     * Assigned only after super(context) returns, so it is unavailable during the base
     * constructor's layout setup.
     */
    private String initialText;

    public InputRemarkDialog(Context context, String initialText) {
        super(context);
        this.initialText = initialText;
        View cancelBtn = findViewById(R.id.qv_confirm_dialog_cancel_btn);
        View confirmBtn = findViewById(R.id.qv_confirm_dialog_confirm_btn);
        final ZOTextView tvInputCount = (ZOTextView) findViewById(R.id.tv_input_count);
        // Captured before any recolouring so afterTextChanged can restore the original colours.
        final ColorStateList defaultCountColors = tvInputCount.getTextColors();

        inputView = (EditText) findViewById(R.id.et_input_dialog_remark);
        // Null or empty initial text leaves the field and the counter as the layout defines them.
        if (!TextUtils.isEmpty(this.initialText)) {
            inputView.setText(this.initialText);
            // Places the cursor after the pre-filled text.
            inputView.setSelection(this.initialText.length());
            tvInputCount.setText(this.initialText.length() + "/100");
        }
        cancelBtn.setOnClickListener(this::onCancelClick);
        confirmBtn.setOnClickListener(this::onConfirmClick);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Colour is reset on every change, so the red warning clears as soon as the length
                // drops below 100.
                tvInputCount.setTextColor(defaultCountColors);
                if (TextUtils.isEmpty(s.toString())) {
                    tvInputCount.setText("0/100");
                } else {
                    int textCount = s.length();
                    tvInputCount.setText(textCount + "/100");
                    // Only a length of exactly 100 turns the counter red: 99 characters show
                    // "99/100" in the default colour, 100 show "100/100" in red.
                    if (textCount == 100) {
                        tvInputCount.setTextColor(0xffff0000);
                    }
                }
            }
        });
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // dismiss hides the soft keyboard before closing the dialog.
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onConfirmClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (confirmListener != null) {
            // Leading and trailing whitespace is trimmed before delivery. Without a listener,
            // confirm does nothing beyond tracking.
            confirmListener.onConfirmClick(inputView.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_remark;
    }

    @Override
    protected EditText getInputView() {
        return inputView;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String remark);
    }
}
