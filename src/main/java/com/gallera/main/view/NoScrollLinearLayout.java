/*
 * A LinearLayoutManager whose vertical scrolling can be switched off at run time with
 * setScrollEnabled; scrolling is on by default.
 */
package com.gallera.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 可禁止垂直滑动的LinearLayoutManager
 */
public class NoScrollLinearLayout extends LinearLayoutManager
{
    // 是否可以滑动
    private boolean scrollEnabled = true;

    public NoScrollLinearLayout(Context context)
    {
        super(context);
    }

    public NoScrollLinearLayout(Context context, int orientation, boolean reverseLayout)
    {
        super(context, orientation, reverseLayout);
    }

    public NoScrollLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置是否可以滑动
     */
    public void setScrollEnabled(boolean flag)
    {
        this.scrollEnabled = flag;
    }


    /**
     * For a horizontal manager super returns false, so the flag changes nothing there. The flag is
     * read on each check, so a change applies to the next scroll.
     */
    @Override
    public boolean canScrollVertically()
    {
        // 不可滑动时禁止垂直滑动
        return scrollEnabled && super.canScrollVertically();
    }
}
