/*
 * RelativeLayout that passes touches through only inside one nested view and takes them everywhere
 * else. Both handlers apply the same rule when the child at index 1 is a RelativeLayout with more
 * than four children. They take that inner layout's child at index 4, read its on-screen bounds,
 * and return true when the raw touch point falls outside them. Otherwise the default handling
 * applies, except that interception with the index-1 child GONE forwards the event to the first
 * child.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class InterceptRelativelayout extends RelativeLayout {


    public InterceptRelativelayout(Context context) {
        super(context);
    }

    public InterceptRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptRelativelayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.getChildCount() > 1 && this.getChildAt(1) instanceof RelativeLayout) {
            if (this.getChildAt(1).getVisibility() == GONE) {
                return super.onTouchEvent(event);
            }
            // The bounds are inclusive. With the view at x 100, y 200, width 50 and height 40, a
            // touch at (150, 240) counts as inside and returns false, while (151, 240) returns
            // true.
            if (((RelativeLayout) this.getChildAt(1)).getChildCount() > 4) {
                View view = ((RelativeLayout) this.getChildAt(1)).getChildAt(4);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                // Compares event.getRawX()/getRawY(), which are screen coordinates, against the
                // child's on-screen position from getLocationOnScreen.
                return event.getRawX() < x || event.getRawX() > x + view.getWidth() || event.getRawY() < y || event.getRawY() > y + view.getHeight();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.getChildCount() > 1 && this.getChildAt(1) instanceof RelativeLayout) {
            if (this.getChildAt(1).getVisibility() == GONE) {
                // With that child gone, the event goes straight to the first child's onTouchEvent,
                // and that child's result decides whether this layout intercepts.
                return this.getChildAt(0).onTouchEvent(event);
            }
            if (((RelativeLayout) this.getChildAt(1)).getChildCount() > 4) {
                View view = ((RelativeLayout) this.getChildAt(1)).getChildAt(4);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];

                return event.getRawX() < x || event.getRawX() > x + view.getWidth() || event.getRawY() < y || event.getRawY() > y + view.getHeight();
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
