/*
 * Constraint layout whose height is forced to 1.125 times the width it is given, e.g. 320 px wide
 * becomes 360 px tall.
 */
package com.gallera.personal.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareConstraintLayout extends ConstraintLayout {
    public SquareConstraintLayout(Context context) {
        super(context);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度为宽度的1.125倍
        int heightSize = (int) (MeasureSpec.getSize(widthMeasureSpec) * 1.125);
        // The height spec reuses the width spec's mode, so an exact width yields an exact height
        // and an at-most width yields an at-most height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.getMode(widthMeasureSpec)));
    }
}
