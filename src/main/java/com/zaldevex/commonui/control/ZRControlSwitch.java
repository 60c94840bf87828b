/*
 * A CheckBox that uses a switch-style selector drawable as its button image and has a white
 * background. Both constructors set these the same way, so code-built and XML-inflated switches
 * match.
 */
package com.zaldevex.commonui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.zaldevex.commonui.R;

public class ZRControlSwitch extends CheckBox {

    public ZRControlSwitch(Context context) {
        super(context);
        setButtonDrawable(R.drawable.drawable_control_switch_selector);
        setBackgroundResource(R.color.white);

    }

    public ZRControlSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(R.drawable.drawable_control_switch_selector);
        setBackgroundResource(R.color.white);
    }
}
