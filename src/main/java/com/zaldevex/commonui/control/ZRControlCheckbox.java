/*
 * A CheckBox that uses a selector drawable as its button image and has a white background. Both
 * constructors set these the same way, so boxes built in code and boxes inflated from XML look
 * alike.
 */
package com.zaldevex.commonui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.zaldevex.commonui.R;

public class ZRControlCheckbox extends CheckBox {


    public ZRControlCheckbox(Context context) {
        super(context);
        setButtonDrawable(R.drawable.drawable_control_selector);
        setBackgroundResource(R.color.white);

    }

    public ZRControlCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setButtonDrawable(R.drawable.drawable_control_selector);
        setBackgroundResource(R.color.white);
    }
}
