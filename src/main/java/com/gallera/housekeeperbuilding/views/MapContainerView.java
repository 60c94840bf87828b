/*
 * Wraps a map so an enclosing NestedScrollView does not take its drag gestures. setScrollView must
 * be called before any touch arrives, since the scroll view is used without a null check.
 */
package com.gallera.housekeeperbuilding.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

/**
 * 地图容器自定义View，处理地图与外层滚动视图的滑动冲突
 */
public class MapContainerView extends RelativeLayout {

    private NestedScrollView scrollView;

    public MapContainerView(Context context) {
        super(context);
    }

    public MapContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Every action except UP, CANCEL included, asks the scroll view not to intercept. UP hands
        // interception back. Returning false still lets children receive events.
        if (action == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * 消费所有触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true claims events no child handled.
        return true;
    }
}
