package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.LinearLayout;

/**
 * A LinearLayout whose children can be switched off as a block: while not operable it takes every touch
 * for itself, so its children get none and only this view's own click listener runs.
 */
public class CanOperateLinearLayout extends LinearLayout {

    private boolean canOperated = true;

    public CanOperateLinearLayout(Context context) {
        super(context);
    }

    public CanOperateLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CanOperateLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCanOperated(boolean canOperated) {
        this.canOperated = canOperated;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !canOperated || super.onInterceptTouchEvent(ev);
    }
}
