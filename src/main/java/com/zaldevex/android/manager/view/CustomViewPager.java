/*
 * A ViewPager whose swiping can be switched off. When it is disabled, interception and touch
 * handling both return false, so the pager never starts a drag and its children keep receiving
 * touches.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean scanScrollEnabled=true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     *
     * @param scanScrollEnabled 是否能滑动
     */
    public void setScanScroll(boolean scanScrollEnabled){
        this.scanScrollEnabled=scanScrollEnabled;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so when disabled the superclass never sees the event at all.
        return (scanScrollEnabled&&super.onInterceptTouchEvent(ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return (scanScrollEnabled&&super.onTouchEvent(ev));

    }
}
