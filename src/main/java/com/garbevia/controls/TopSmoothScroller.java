/*
 * A smooth scroller that lines the target item up with the start edge on both axes. It also caps
 * the distance used for timing at 3000 pixels, so a long jump takes no longer than a 3000-pixel
 * scroll.
 */
package com.garbevia.controls;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * @description 自定义滚动控制类，使得滚动到指定条目时，能够保证该条目位于最顶部。
 */

public class TopSmoothScroller extends LinearSmoothScroller{

    public TopSmoothScroller(Context context){
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {

        return SNAP_TO_START;
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Only the timing is capped. For example, a distance of 8000 is timed as if it were 3000.
        if (dx > 3000) {
            dx = 3000;
        }
        return super.calculateTimeForScrolling(dx);
    }

}
