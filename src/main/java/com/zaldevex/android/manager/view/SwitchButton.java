package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch of the forms (to-do "all day", renewal and petrel-plan filters). A tap toggles the
 * checked state and notifies the OnCheckedChangeListener, as CompoundButton does.
 */
public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }
}
