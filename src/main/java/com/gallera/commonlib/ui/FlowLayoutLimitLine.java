package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tag flow layout with a line limit of com.gallera.im.view, under the library name the
 * business screens use.
 */
public class FlowLayoutLimitLine extends com.gallera.im.view.FlowLayoutLimitLine {

    public FlowLayoutLimitLine(Context context) {
        super(context);
    }

    public FlowLayoutLimitLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutLimitLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
