/*
 * Pairs an input field with a counter label, both found by id among the inflated children. After
 * inflation it binds the two views and rewrites the counter as "length/max" on every text change.
 * setMaxIntput also caps the input with a length filter; it needs both views, so it must be called
 * after inflation.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.housekeeperrent.R;

public class MaxInputEditTextView extends ConstraintLayout {

    private EditText editText;
    private TextView countView;
    /**
     * Shown in the counter before setMaxIntput is called, but no input filter applies until then.
     */
    private int maxLength = 100;
    private int inputCount;

    public MaxInputEditTextView(Context context) {
        super(context);
    }

    public MaxInputEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, because the watcher writes to countView.
        bindViews();
        addTextWatcher();
    }

    private void bindViews() {
        editText = findViewById(R.id.et_input);
        countView = findViewById(R.id.tv_max_input_count);
    }

    private void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = s.toString();
                // Counts UTF-16 chars, the same unit that LengthFilter limits.
                inputCount = string.length();
                countView.setText(inputCount + "/" + maxLength);
            }
        });
    }

    public void setMaxIntput(int length) {
        this.maxLength = length;
        // setFilters replaces the whole filter array, so any filters set earlier, including a
        // maxLength from XML, are dropped.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        // Shows 0 even if text is already present, until the next edit updates the count.
        countView.setText("0/" + length);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setViewHint(String hint) {
        this.editText.setHint(hint);
    }

    public int getInputCount() {
        return inputCount;
    }
}
