/*
 * ViewPager whose touch paging can be switched off. While canSwipe is false, both touch handling
 * and interception return false without reaching ViewPager, so dragging between pages does
 * nothing.
 */
package com.zaldevex.android.manager.ownermessagepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    /**
     * Starts as true, so the pager acts like a plain ViewPager until setCanSwipe(false) is called.
     */
    private boolean canSwipe = true;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return canSwipe && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return canSwipe && super.onInterceptTouchEvent(event);
    }
}
