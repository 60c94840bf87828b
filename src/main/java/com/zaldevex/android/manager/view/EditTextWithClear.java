/*
 * An EditText that shows a clear icon as its right compound drawable only while it has focus and
 * holds text, and empties itself when a touch ends on that icon. It listens to its own focus and
 * text changes to switch the icon on and off.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zaldevex.android.manager.R;

public class EditTextWithClear extends EditText implements TextWatcher, View.OnFocusChangeListener {

    private Drawable clearIcon;

    private boolean hasFocus;

    public EditTextWithClear(Context context) {
        this(context, null);
    }

    public EditTextWithClear(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public EditTextWithClear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    /**
     * 
     * initClearIcon:(初始化清除图标). <br/>
     */
    private void initClearIcon() {
        // Index 2 is the right drawable; one set in XML is kept, otherwise the default icon is
        // loaded.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_clear_btn);
        }
        // setCompoundDrawables uses the bounds as given, so they are set here once.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
        case MotionEvent.ACTION_UP:
            if (getCompoundDrawables()[2] != null) {
                // The hit zone runs from the right drawable's left edge to the right padding, e.g.
                // width 600, total right padding 80, plain padding 20 gives x from 520 to 580.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon again while focused.
                    setText("");
                }
            }
            break;
        default:
            break;
        }
        // The event still reaches super, so normal cursor and focus handling run.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 
     * setClearIconVisible:(设置清除图标的显示与隐藏). <br/>
     * 
     * @param visible 是否显示
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = null;
        if (visible) {
            right = clearIcon;
        }
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The icon stays hidden while unfocused, even when the text changes.
        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
