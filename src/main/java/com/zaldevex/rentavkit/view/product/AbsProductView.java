/*
 * Abstract LinearLayout base for product views whose four constructors pass their arguments
 * straight to the matching LinearLayout constructors, so subclasses can be inflated from XML or
 * built in code.
 */
package com.zaldevex.rentavkit.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public abstract class AbsProductView extends LinearLayout {
    public AbsProductView(Context context) {
        super(context);
    }

    public AbsProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AbsProductView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
