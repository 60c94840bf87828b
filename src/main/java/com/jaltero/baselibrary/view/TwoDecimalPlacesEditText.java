package com.jaltero.baselibrary.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field that keeps at most two digits after the point. The listener hears when the
 * field turns empty and when it turns non-empty.
 */
public class TwoDecimalPlacesEditText extends EditText {

    private OnEmptyStateChangeListener emptyStateChangeListener;
    private boolean empty = true;

    public TwoDecimalPlacesEditText(Context context) {
        super(context);
        init();
    }

    public TwoDecimalPlacesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwoDecimalPlacesEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface OnEmptyStateChangeListener {
        void onEmpty();

        void onNotEmpty();
    }

    /** The number typed, or 0 while the field is empty or holds no number. */
    public float getFloatValue() {
        try {
            return Float.parseFloat(getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether the field holds no text (as the empty-state listener last heard). */
    public boolean isEmpty() {
        return empty;
    }

    public void setOnEmptyStateChangeListener(OnEmptyStateChangeListener listener) {
        this.emptyStateChangeListener = listener;
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                int point = text.indexOf('.');
                // More than two digits after the point: the extra ones are dropped.
                if (point >= 0 && text.length() - point - 1 > 2) {
                    s.delete(point + 3, s.length());
                    return;
                }
                // A leading point gets a zero in front.
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                boolean nowEmpty = s.length() == 0;
                if (nowEmpty != empty) {
                    empty = nowEmpty;
                    if (emptyStateChangeListener != null) {
                        if (nowEmpty) {
                            emptyStateChangeListener.onEmpty();
                        } else {
                            emptyStateChangeListener.onNotEmpty();
                        }
                    }
                }
            }
        });
    }
}
