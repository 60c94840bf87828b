/*
 * A bottom keyboard dialog with one text field, a character counter against 100, and confirm and
 * cancel buttons. The base KeyboardDialog inflates this class's layout, handles the soft keyboard
 * and dismisses the dialog. This class fills in the initial text, keeps the counter and its colour
 * in step with each edit, and hands the trimmed text to an InputConfirmListener on confirm.
 */
package com.gallera.zra.dialog;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class InputDialog extends KeyboardDialog {

    private EditText inputView;
    private String initialText;
    private InputConfirmListener listener;

    public InputDialog(Context context, String initialText) {
        // The super constructor has already inflated getLayoutId()'s layout, so the findViewById
        // calls below find their views.
        super(context);
        this.initialText = initialText;
        View cancelBtn = findViewById(R.id.tv_mult_confirm);
        View okBtn = findViewById(R.id.tv_select_confirm);
        ZOTextView tvNum = findViewById(R.id.tv_num_2);
        // The counter's layout colours are captured so they can be restored after the red warning.
        final ColorStateList defaultNumColors = tvNum.getTextColors();
        inputView = findViewById(R.id.edit_text_2);
        // For null or empty text, the counter keeps the text from the layout.
        if (!TextUtils.isEmpty(this.initialText)) {
            inputView.setText(this.initialText);
            inputView.setSelection(this.initialText.length());
            tvNum.setText(this.initialText.length() + "/" + 100);
        }
        cancelBtn.setOnClickListener(view -> onCancelClicked(view));
        okBtn.setOnClickListener(v -> onConfirmClicked(v));
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The colour is reset on every edit, so the red clears once the length drops below
                // 100.
                tvNum.setTextColor(defaultNumColors);
                if (TextUtils.isEmpty(editable.toString())) {
                    tvNum.setText("0/" + 100);
                } else {
                    final int count = editable.length();
                    tvNum.setText(count + "/" + 100);
                    // Red is set only when the count is exactly 100; any other count keeps the
                    // counter's own colour.
                    if (count == 100) {
                        //这里是数字的变色提醒
                        tvNum.setTextColor(Color.RED);
                    }
                }
            }
        });
    }

    private void onCancelClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Confirm does not dismiss the dialog. The listener gets the text with outer whitespace
     * trimmed, for example "  ab " becomes "ab". Without a listener, only the analytics calls run.
     */
    private void onConfirmClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        if (listener != null) {
            listener.onConfirmClick(inputView.getText().toString().trim());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.input_dialog_2;
    }

    @Override
    protected EditText getInputField() {
        return inputView;
    }

    public void setOnConfirmClickListener(InputConfirmListener listener) {
        this.listener = listener;
    }

    public interface InputConfirmListener {
        void onConfirmClick(String inputText);
    }
}
