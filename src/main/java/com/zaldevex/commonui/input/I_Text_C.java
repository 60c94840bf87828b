/*
 * A white LinearLayout that inflates a layout holding a label, an edit field and a "typed/max"
 * counter, and exposes setters for each of them. A text watcher on the edit field rewrites the
 * counter on every change, using the current text length and mMaxCount. Because the counter
 * follows the watcher, it stays in step with any way the text changes, including setEditText.
 * setMaxCount changes the limit, installs a matching length filter on the field and refreshes the
 * counter at once.
 */
package com.zaldevex.commonui.input;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

public class I_Text_C extends LinearLayout{

    private Context mContext;
    private View mMainView;
    private ZRTextView mLeftTxt;
    protected ZRTextView mTxtCount;
    private EditText mEditText;
    /**
     * The limit shown after the slash in the counter; only setMaxCount also applies it as an input
     * length filter.
     */
    private int mMaxCount = 200;

    public I_Text_C(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public I_Text_C(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        this.setBackgroundColor(mContext.getResources().getColor(R.color.white_color));
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // findViewById lookups below search its children.
        mMainView = LayoutInflater.from(mContext).inflate(R.layout.i_text_c_layout, this);
        mLeftTxt = mMainView.findViewById(R.id.left_txt_id);
        mTxtCount = mMainView.findViewById(R.id.txt_count_id);
        // The counter starts as "0/200" with the default limit, before any text exists.
        mTxtCount.setText(0 + "/" + mMaxCount);

        mEditText = mMainView.findViewById(R.id.edit_input_id);
        mEditText.setBackground(null);
        mEditText.setVerticalScrollBarEnabled(true);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher reads the whole text length rather than the change count, so pastes
                // and deletions still give the true total, e.g. 10 characters minus 3 deleted
                // shows "7/200".
                if (mTxtCount != null) {
                    mTxtCount.setText(mEditText.getText().length() + "/" + mMaxCount);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setLeftText(String text) {
        if (mLeftTxt != null) {
            mLeftTxt.setText(text);
        }
    }

    public void setLeftTextColor(int color) {
        if (mLeftTxt != null) {
            mLeftTxt.setTextColor(color);
        }
    }

    public void setLeftTextSize(int size) {
        if (mLeftTxt != null) {
            mLeftTxt.setTextSize(size);
        }
    }

    public void setEditHint(String hint) {
        if (mEditText != null) {
            mEditText.setHint(hint);
        }
    }

    public void setEditText(String text) {
        if (mEditText != null) {
            mEditText.setText(text);
        }
    }

    public String getEditText() {
        if (mEditText != null) {
            // When the edit field is absent, this returns an empty string rather than null.
            return mEditText.getText().toString();
        }
        return "";
    }

    /**
     * Callers may add their own filters here, but a later setMaxCount replaces the whole filter
     * array with a single length filter.
     */
    public EditText getEditView() {
        return mEditText;
    }

    public void setMaxCount(int count) {
        this.mMaxCount = count;
        if (mEditText != null) {
            mEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMaxCount) });
            // The counter is refreshed immediately rather than on the next edit, e.g. 12 existing
            // characters and setMaxCount(50) show "12/50".
            mTxtCount.setText(mEditText.getText().length() + "/" + mMaxCount);
        }
    }
}
