package com.gallera.commonlib.ui.rangbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The range bar of the common filter dialog. Its callers only show or hide it; it draws nothing
 * of its own.
 */
public class RangeBar extends View {

    public RangeBar(Context context) {
        super(context);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
