/*
 * Shows a dialog with year, month and day input fields, a title, a message and a confirm view
 * whose click listener comes from the caller. Text watchers move focus forward as each field fills
 * up and pad a single-digit month with a leading zero. The dialog does not read or check the date
 * itself; the getters expose the three strings and the tag to that listener.
 */
package com.gallera.commonlib.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.R;

public class DateInputDialog extends Dialog {

    Activity activity;

    private EditText yearInput;

    private EditText monthInput;

    private EditText dayInput;

    private String title;

    private String message;

    private String tag;

    private View.OnClickListener confirmListener;

    private TextView confirmView;

    private TextView titleView;

    private TextView messageView;

    /**
     * Reads a field found in onCreate, so this and the two getters below only work after the
     * dialog has been shown.
     */
    public String getEt_date_year() {
        return yearInput.getText().toString();
    }

    public String getEt_date_mouth() {
        return monthInput.getText().toString();
    }

    public String getEt_date_day() {
        return dayInput.getText().toString();
    }

    public String getTag() {
        return tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_dialog_input_date);

        this.setCanceledOnTouchOutside(true);
        confirmView = this.findViewById(R.id.tv_confirm);
        titleView = this.findViewById(R.id.tv_title);
        messageView = this.findViewById(R.id.tv_message);
        yearInput = this.findViewById(R.id.et_date_year);
        monthInput = this.findViewById(R.id.et_date_mouth);
        dayInput = this.findViewById(R.id.et_date_day);
        titleView.setText(title);
        messageView.setText(message);
        // The caller's listener is attached directly; nothing here dismisses the dialog when
        // confirm is tapped.
        confirmView.setOnClickListener(confirmListener);

        yearInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final int length = s.length();
                // Jumps to month only while the year field has focus, so text set without focus
                // does not move the cursor.
                if (length == 4 && yearInput.isFocused()) {
                    yearInput.clearFocus();
                    monthInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        monthInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                final int length = s.length();
                // Example: typing 5 gives length 1 and is neither 0 nor 1, so setText("05") runs;
                // that re-enters this watcher with length 2 and moves focus to the day field.
                // Typing 1 waits, because 10 to 12 may follow.
                if(length == 2){
                    dayInput.requestFocus();
                }else if(length == 1 && !"0".equals(str) && !"1".equals(str)){
                    // 单个数字月份补零
                    monthInput.setText("0"+s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only stores values; onCreate applies them once the layout exists.
     */
    public DateInputDialog(Activity context, String title, String message, View.OnClickListener confirmListener, String tag) {

        super(context, R.style.DateInputDialogStyle);
        this.activity = context;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.confirmListener = confirmListener;
    }
}
