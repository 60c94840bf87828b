/*
 * RecyclerView that measures its height against an almost unbounded limit and claims every touch
 * event for itself.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class InterceptReMeasureRecyclerView extends RecyclerView {
    public InterceptReMeasureRecyclerView(Context context) {
        super(context);
    }

    public InterceptReMeasureRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptReMeasureRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Replaces the parent's height spec with AT_MOST 536870911 pixels, so the height can grow
        // to fit all items instead of the parent's bound.
        heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true means item views never receive touch events, so items get no clicks and
        // this list's own onTouchEvent handles each gesture.
        return true;
    }
}
