package com.zaldevex.lib.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The login screens' input: a field with a hint line under it (the code the passport sent, for
 * example). Text and focus are the field's.
 */
public class LoginLabeledEditText extends LinearLayout {

    /** What typing in the field reports. */
    public interface TextWatcher extends android.text.TextWatcher {
    }

    private final EditText editText;
    private final TextView bottomHint;

    public LoginLabeledEditText(Context context) {
        this(context, null);
    }

    public LoginLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bottomHint = new TextView(context);
        bottomHint.setVisibility(GONE);
        addView(bottomHint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void addTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public CharSequence getText() {
        return editText.getText();
    }

    /** Shows the text under the field; an empty text hides the line. */
    public void setBottomHint(CharSequence hint) {
        bottomHint.setText(hint);
        bottomHint.setVisibility(hint == null || hint.length() == 0 ? GONE : VISIBLE);
    }

    @Override
    public void clearFocus() {
        editText.clearFocus();
        super.clearFocus();
    }
}
