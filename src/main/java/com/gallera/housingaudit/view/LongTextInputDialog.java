/*
 * Collects up to a hundred characters of free text and keeps a live "n/100" counter beside the
 * field. The layout comes from getLayoutId, and the field is exposed to the parent class through
 * getEditText. The constructor finds the views right after super(context) and wires the buttons
 * and the text watcher. Cancel dismisses the dialog. Confirm passes the trimmed text to the
 * listener and leaves the dialog open, so the caller decides when to close it.
 */
package com.gallera.housingaudit.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class LongTextInputDialog extends BuildingDetailContract {

    private EditText etInput;

    private OnTextConfirmListener onConfirmClickListener;

    public LongTextInputDialog(Context context) {
        super(context);
        View tvCancel = findViewById(R.id.tv_def);
        View tvConfirm = findViewById(R.id.tv_sure);
        ZOTextView tvNumber = findViewById(R.id.tv_number);
        // Keeps the counter's starting colours so they can be restored after the counter turns
        // red.
        ColorStateList defaultNumberColors = tvNumber.getTextColors();
        etInput = findViewById(R.id.et_input);
        tvCancel.setOnClickListener(this::onCancelClick);
        tvConfirm.setOnClickListener(this::onConfirmClick3);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text resets the counter to 0/100 in its original colour.
                if (TextUtils.isEmpty(s.toString())) {
                    tvNumber.setText("0/100");
                    tvNumber.setTextColor(defaultNumberColors);
                } else {
                    // Length counts UTF-16 chars, so a character outside the Basic Multilingual
                    // Plane adds two.
                    int length = s.length();
                    tvNumber.setText(length + "/100");
                    // Red is applied at exactly 100 characters. The original color is restored
                    // when the text gets shorter.
                    if (length == 100) {
                        tvNumber.setTextColor(Color.RED);
                    } else {
                        tvNumber.setTextColor(defaultNumberColors);
                    }
                }
            }
        });
    }

    /**
     * 取消位置点击
     */
    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 点击确认的监听
     */
    private void onConfirmClick3(View view) {
        VdsAgent.lambdaOnClick(view);
        if (onConfirmClickListener != null) {
            // Leading and trailing spaces are dropped, so "  hi " arrives as "hi". Blank input
            // arrives as an empty string. The dialog is not dismissed here.
            onConfirmClickListener.onConfirmClick(etInput.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_layout;
    }

    @Override
    protected EditText getEditText() {
        // Hands the input field to the parent class.
        return etInput;
    }

    public void setOnConfirmClickListener(OnTextConfirmListener listener) {
        onConfirmClickListener = listener;
    }

    public interface OnTextConfirmListener {
        void onConfirmClick(String text);
    }
}
