/*
 * A ViewPager whose swiping can be switched off with setNoScroll. While swiping is off, the pager
 * neither intercepts nor consumes touches, so they reach the child views, while setCurrentItem
 * still changes pages from code. It also passes each scroll change to an optional
 * OnScrollChangedListener after the ViewPager's own handling.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class InterScrollViewPager extends ViewPager {
    public InterScrollViewPager(Context context) {
        super(context);
    }

    public InterScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read on every event by both touch methods, so swiping can be switched on or off at any
     * moment.
     */
    private boolean scrollDisabled = false;

    public void setNoScroll(boolean noScroll) {
        this.scrollDisabled = noScroll;
    }

    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollDisabled) {
            // 禁止滑动时不处理触摸事件
            return false;
        } else
            return super.onTouchEvent(ev);

    }

    // 设置自己的滑动监听器
    public interface OnScrollChangedListener {
        /**
         * 在滑动的时候调用
         */
        public void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    private OnScrollChangedListener scrollListener;

    public void setScrollViewListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    // 重写滑动方法
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; the pager scrolls the same with or without one.
        if (null != scrollListener)
            scrollListener.onScrollChanged(l, t, oldl, oldt);
    }

    // 禁止滑动时不拦截触摸事件，交给子View处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){ return !scrollDisabled && super.onInterceptTouchEvent(ev);}
}
