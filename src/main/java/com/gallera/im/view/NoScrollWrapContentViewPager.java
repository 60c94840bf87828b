/*
 * A ViewPager sized to its tallest attached page, with switchable touch interception and a hook
 * for scroll changes. onMeasure measures every child first, then hands ViewPager an exact height
 * equal to the largest one. noScroll, true by default, makes onInterceptTouchEvent return false.
 * onScrollChanged forwards each scroll change to the listener set by setScrollViewListener.
 */
package com.gallera.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 高度会自适应内容区域的ViewPager
 *
 */
public class NoScrollWrapContentViewPager extends ViewPager {
    //whether viewPager can Scroll
    private boolean noScroll = true;

    private int lastPosition = 0;
    public NoScrollWrapContentViewPager(Context context) {
        super(context);
    }

    public NoScrollWrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * 设置当前页
     * @param item
     * @param smoothScroll
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    // Scrollview监听接口
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedListener scrollViewListener;

    public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional and is called after the pager's own handling.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidthMeasureSpec = widthMeasureSpec;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //下面遍历所有child的高度
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children get the pager's own height spec directly, not one built from their layout
            // params.
            child.measure(newWidthMeasureSpec, heightMeasureSpec);
            int h =child.getMeasuredHeight();
            if (h > maxHeight) {
                maxHeight = h;
            }
        }


        // Example: pages of 200, 350 and 300 px give an exact 350; with no children the height
        // becomes 0.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        super.onMeasure(newWidthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While noScroll is true, touches are not taken from the pages; false restores ViewPager's
        // interception.
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
