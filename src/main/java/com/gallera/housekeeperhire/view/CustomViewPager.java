/*
 * A ViewPager whose swipe paging can be switched off with setScanScroll. While it is off, the
 * pager neither intercepts nor handles touches, so the events reach its child pages and dragging
 * does not change the page. Page changes made in code are not affected.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    //true 允许滑动,false禁止滑动
    private boolean scanScrollEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public void setScanScroll(boolean isScanScroll){
        this.scanScrollEnabled = isScanScroll;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(scanScrollEnabled)return super.onInterceptTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(scanScrollEnabled)return super.onTouchEvent(ev);
        return false;
    }
}
