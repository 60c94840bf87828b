/*
 * Wraps an EditText and a clear icon, both inflated from one layout, in a single frame. A text
 * watcher hides the icon whenever the text becomes empty and shows it only while the field is
 * focusable. Tapping the icon empties the text, and the watcher then hides the icon.
 * setEnableInput changes focusability, so it decides whether later non-empty text brings the icon
 * back.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.R;

/**
 * 带清除按钮的 EditText
 */
public class ClearableEditText extends FrameLayout {

    private EditText editText;
    private ImageView clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        setupView(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView(context);
    }

    /**
     * Every constructor runs this, so both child fields are set before any other method uses them.
     */
    private void setupView(Context context) {
        inflate(context, R.layout.layout_clearable_edittext, this);
        editText = findViewById(R.id.et_input);
        clearIcon = findViewById(R.id.img_clear);
        addTextWatchers();
    }

    private void addTextWatchers() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // If input is disabled and the text changes to, say, "abc", neither branch runs,
                // so the icon keeps whatever visibility it already had.
                if (s == null || TextUtils.isEmpty(s)) {
                    clearIcon.setVisibility(GONE);
                } else if (editText.isFocusable()) {
                    clearIcon.setVisibility(VISIBLE);
                }
            }
        });
        clearIcon.setOnClickListener(v -> onClearClicked(v));
    }

    private void onClearClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        // Setting empty text fires afterTextChanged, which hides the icon, so this method does not
        // hide it itself.
        editText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Turning off focusability also stops afterTextChanged from showing the clear icon, though
     * text can still be set in code.
     */
    public void setEnableInput(boolean bln) {
        if (bln) {
            editText.setCursorVisible(true);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
        } else {
            editText.setCursorVisible(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public EditText getEditText() {
        return editText;
    }

}
