/*
 * Provides a reusable row for one key or card type: a name label, a yes/no radio pair, and a count
 * field with minus and plus buttons. Children are looked up in onFinishInflate, so the setters
 * only work after the row is inflated from layout. The handed-over state is exchanged as "1" for
 * yes and "2" for no, and the count as the field's text.
 */
package com.zaldevex.newsign.outhandover;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HandOverKeyItem extends LinearLayout implements View.OnClickListener {

    private RadioGroup overRadioGroup;
    private TextView nameView;
    private RadioButton overYesButton;
    private RadioButton overNoButton;
    private EditText keyNumsEdit;

    public HandOverKeyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views are bound only once inflation is complete; before that the fields are null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.keyitem_name);
        overRadioGroup = findViewById(R.id.keyitem_is_over);
        overYesButton = findViewById(R.id.keyitem_over_yes);
        overNoButton = findViewById(R.id.keyitem_over_no);
        findViewById(R.id.keyitem_sub).setOnClickListener(this);
        findViewById(R.id.keyitem_add).setOnClickListener(this);
        keyNumsEdit = (EditText) findViewById(R.id.keyitem_nums_edit);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.keyitem_sub:
                // An empty field counts as 0, other text that is not a number throws
                // NumberFormatException; the minus button never takes the count below 0.
                int i = TextUtils.isEmpty(keyNumsEdit.getText()) ? 0 : Integer.parseInt(keyNumsEdit.getText().toString());
                if (i == 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    break;
                }
                i--;
                keyNumsEdit.setText(String.valueOf(i));
                break;
            // There is no upper limit; at Integer.MAX_VALUE the increment wraps around to a
            // negative number.
            case R.id.keyitem_add:
                int j = TextUtils.isEmpty(keyNumsEdit.getText()) ? 0 : Integer.parseInt(keyNumsEdit.getText().toString());
                j++;
                keyNumsEdit.setText(String.valueOf(j));
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty input shows "0"; other text is parsed, so "007" is shown as "7" and
     * non-numeric text throws NumberFormatException.
     */
    public void setKeyNums(String nums) {
        int keyNums = TextUtils.isEmpty(nums)?0:Integer.parseInt(nums);
        keyNumsEdit.setText(String.valueOf(keyNums));
    }

    /**
     * Returns the field text as typed, which may be empty.
     */
    public String getKeyNums() {
        return keyNumsEdit.getText().toString();
    }


    /**
     * "1" checks yes and "2" checks no; empty or any other value leaves the radio state unchanged.
     */
    public void setKeyisOver(String isOver) {
        if (TextUtils.isEmpty(isOver))
            return;
        switch (isOver) {
            case "1":
                overYesButton.setChecked(true);
                break;
            case "2":
                overNoButton.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when neither button is checked.
     */
    public String getKeyisOver() {
        String isover;
        if (overYesButton.isChecked()) {
            isover = "1";
        } else if (overNoButton.isChecked()) {
            isover = "2";
        } else {
            isover = null;
        }
        return isover;
    }

    public void setName(String name) {
        nameView.setText(name);
    }
}
