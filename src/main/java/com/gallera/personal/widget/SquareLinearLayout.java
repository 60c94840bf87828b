/*
 * Linear layout kept square by measuring both dimensions with the width spec, so its height always
 * follows the width it is given.
 */
package com.gallera.personal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 宽高一样大小的布局
 */

public class SquareLinearLayout extends LinearLayout {

    public SquareLinearLayout(Context context) {
        super(context);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height constraint equal the width
        // constraint.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
