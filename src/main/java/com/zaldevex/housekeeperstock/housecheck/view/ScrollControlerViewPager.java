/*
 * A ViewPager whose swipe paging can be switched off with setNoScroll. When the flag is set, both
 * touch entry points return false. The pager then neither claims a drag from its children nor
 * consumes one itself, while setCurrentItem still changes pages from code.
 */
package com.zaldevex.housekeeperstock.housecheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 滑动可控开关的ViewPage
 */
public class ScrollControlerViewPager extends ViewPager {

    private boolean noScroll = false;

    public ScrollControlerViewPager(Context context) {
        super(context);
    }

    public ScrollControlerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }


    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here leaves the touch unconsumed, so no drag or fling moves the pages.
        return noScroll ? false : super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting keeps child views receiving their own touches while paging is disabled.
        return noScroll ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
