/*
 * A scroll view that returns zero from computeScrollDeltaToGetChildRectOnScreen, so requests to
 * bring a child rectangle on screen never move the scroll position.
 */
package com.gallera.housekeeperschedule.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

/**
 * 解决进入页面自动滚动
 *
 */

public class StopAutoScrollView extends ObservableNestedScrollView {

    public StopAutoScrollView(Context context) {
        super(context);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StopAutoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
