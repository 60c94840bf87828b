/*
 * Nested scroll view that decides, gesture by gesture, whether to take touch events away from its
 * children, based on how far the finger has moved along each axis since it went down.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {
    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float lastX,lastY,totalDx,totalDy;

    /**
     * ACTION_DOWN resets the running totals and then falls through to the base logic, as every
     * action other than MOVE does.
     */
    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                totalDx = 0;
                totalDy = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = event.getX();
                float currentY = event.getY();
                // Each step adds its absolute size, so back-and-forth motion counts in full. Steps
                // of (3,1) then (2,4) give totals of 5 and 5, and that tie leaves the events with
                // the children.
                totalDx += Math.abs(currentX-lastX);
                totalDy += Math.abs(currentY-lastY);
                lastX = currentX;
                lastY = currentY;
                // intercept only while the gesture is mainly vertical
                if(totalDx>=totalDy){
                    return false;
                }
                return true;
        }
        return super.onInterceptTouchEvent(event);
    }
}
