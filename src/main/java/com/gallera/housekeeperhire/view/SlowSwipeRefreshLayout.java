/*
 * SwipeRefreshLayout that will not intercept a drag until the finger has moved a set distance
 * downward from where it went down. This leaves upward and small downward moves to the child
 * views.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SlowSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Distance in raw pixels, not dp.
     */
    private int touchSlop =200;
    private float downY;
    public SlowSwipeRefreshLayout(@NonNull Context context) {
        super(context);
    }



    public SlowSwipeRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float yDiff = ev.getY() - downY;
                // Upward moves and short downward moves return false without reaching super; for
                // example, with a slop of 200, a 150 px pull is not intercepted, while a 250 px
                // pull is left to super to decide.
                if (yDiff < touchSlop){
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public int getmTouchSlop() {
        return touchSlop;
    }

    public void setmTouchSlop(int mTouchSlop) {
        this.touchSlop = mTouchSlop;
    }
}
