/*
 * A LinearLayoutManager whose vertical scrolling stays off until setCanScroll(true) is called; all
 * other behavior is inherited.
 */
package com.gallera.housekeeperrent.findhouse;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 自定义的线性布局管理器，可以控制RecyclerView是否能纵向滚动
 *
 */
public class NestedLinearLayoutManager extends LinearLayoutManager {

    /**
     * Starts false, so a new instance does not scroll vertically.
     */
    private boolean scrollEnabled = false;

    public NestedLinearLayoutManager(Context context) {
        super(context);
    }

    public NestedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * This four-argument form is the one RecyclerView calls when the layout manager is declared in
     * XML.
     */
    public NestedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    //控制是否滚动
    public void setCanScroll(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both conditions must hold, so turning the flag on cannot make a horizontal manager
        // scroll vertically.
        return scrollEnabled && super.canScrollVertically();
    }

}
