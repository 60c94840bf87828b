/*
 * Lets a vertical NestedScrollView take over a gesture only when it is mostly vertical, so
 * horizontal swipes on its children still reach them. Each intercept check first feeds the event
 * to a GestureDetector. Its listener answers true for a scroll or fling whose vertical part
 * outweighs the horizontal one, and that answer claims the gesture; otherwise NestedScrollView's
 * own intercept logic decides.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 水平嵌套滑动会影响左右滑动的事件响应,使用此控件来解决该问题
 */

public class HorizontalTouchNestedScrollView extends NestedScrollView {

    /**
     * Created by each of the three constructors, so onInterceptTouchEvent can use it without a
     * null check.
     */
    private GestureDetector gestureDetector;

    public HorizontalTouchNestedScrollView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
    }

    public HorizontalTouchNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
    }

    public HorizontalTouchNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true result from a steeper-than-wide scroll or fling intercepts at once. onDown
        // returns false, so a DOWN event never claims the gesture by itself.
        if (gestureDetector.onTouchEvent(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 竖向滑动时拦截事件，避免与水平滑动手势冲突
     */
    class TouchGestureListener implements GestureDetector.OnGestureListener {

        /**
         * Example: distanceX 3 and distanceY 10 give 3 < 10, which is true, so the parent
         * intercepts; 10 and 3 give false and the child keeps the swipe. Equal distances count as
         * horizontal.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // X轴必须小于Y轴距离差
            return Math.abs(distanceX) < Math.abs(distanceY);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }
        @Override
        public void onLongPress(MotionEvent e) {
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            //X轴速度小于Y轴速度时拦截
            return Math.abs(velocityX) < Math.abs(velocityY);
        }
    }
}
