/*
 * Row for one handover entry: a name label, two radio buttons for the over or not-over state, and
 * a count field stepped by minus and add buttons. Child views are looked up once inflation
 * finishes, and the setters and getters read those fields, so they work only after that. The over
 * state travels as the strings "1" and "2", and the count travels as text.
 */
package com.zaldevex.android.manager.view;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;

public class HandOverKeyItem extends LinearLayout implements View.OnClickListener {

    private TextView nameView;
    private RadioGroup keyisOverGroup;
    private RadioButton overRadio, notOverRadio;
    private EditText keyNumsEdit;

    public HandOverKeyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        nameView = findViewById(R.id.name);
        keyisOverGroup = findViewById(R.id.handover_keyisover_group);
        overRadio = findViewById(R.id.handover_keyisover_over);
        notOverRadio = findViewById(R.id.handover_keyisover_not_over);
        findViewById(R.id.minus_btn).setOnClickListener(this);
        findViewById(R.id.add_btn).setOnClickListener(this);
        keyNumsEdit = findViewById(R.id.key_nums_edit);
    }

    @Override
    public void onClick(View v) {
        // Both tracking helpers receive each click handled here.
        VdsAgent.onClick(this, v);
        int keyNums;
        switch (v.getId()) {
            case R.id.minus_btn:
                // An empty field counts as zero, other text must hold an integer for parseInt;
                // setKeyNums writes "0" for empty input so the buttons have a number to parse.
                keyNums = TextUtils.isEmpty(keyNumsEdit.getText()) ? 0 : Integer.parseInt(keyNumsEdit.getText().toString());
                // The minus button stops at zero, so "1" becomes "0" and "0" stays "0".
                if (keyNums != 0) {
                    keyNumsEdit.setText(String.valueOf(--keyNums));
                }
                break;
            case R.id.add_btn:
                keyNums = TextUtils.isEmpty(keyNumsEdit.getText()) ? 0 : Integer.parseInt(keyNumsEdit.getText().toString());
                // The add button has no upper limit.
                keyNumsEdit.setText(String.valueOf(++keyNums));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    /**
     * Normalizes the count through an int, so "007" shows as "7" and null or empty shows as "0";
     * text that is not an integer makes parseInt throw.
     */
    public void setKeyNums(String keyNums) {
        int keyNumsInt = 0;
        if (!TextUtils.isEmpty(keyNums)) {
            keyNumsInt = Integer.parseInt(keyNums);
        }
        keyNumsEdit.setText(String.valueOf(keyNumsInt));
    }

    /**
     * Returns the field text as typed, which may be empty if the user cleared it.
     */
    public String getKeyNums() {
        return keyNumsEdit.getText().toString();
    }

    public void setKeyisOver(String isOver) {
        // Null, empty or any value other than "1" and "2" leaves the radio buttons as they are.
        if (TextUtils.isEmpty(isOver)) {
            return;
        }
        switch (isOver) {
            case "1":
                overRadio.setChecked(true);
                break;
            case "2":
                notOverRadio.setChecked(true);
                break;
            default:
                break;
        }
    }

    public String getKeyisOver() {
        if (overRadio.isChecked()) {
            return "1";
        } else if (notOverRadio.isChecked()) {
            return "2";
        } else {
            // Null means neither button is checked.
            return null;
        }
    }
}
