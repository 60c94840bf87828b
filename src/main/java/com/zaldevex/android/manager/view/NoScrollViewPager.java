/*
 * ViewPager whose touch paging can be switched off, and which reports scroll offset changes to an
 * optional listener. While setNoScroll(true) is in effect, both touch hooks return false, so the
 * pager neither takes gestures from its children nor handles them itself. setCurrentItem still
 * changes pages in that state.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 
 *防止滑动NoScrollViewPager
 *设置必要的参量***ScrollView监听 + 滑动开关
 *
 *
 */
public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false; //是否能滑动的开关
    private ScrollViewListener scrollViewListener; //滚动监听器

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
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
        // Returning false declines the gesture, so no drag paging starts while scrolling is
        // switched off.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener receives the new offsets and then the old ones, after the base class has
        // handled the change; with no listener set, nothing is forwarded.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }

    }

    public static interface ScrollViewListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);

    }
}
