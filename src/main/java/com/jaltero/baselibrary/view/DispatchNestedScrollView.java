/*
 * Provides a NestedScrollView that takes over a touch gesture once it turns mostly vertical,
 * leaving mostly horizontal gestures to its children. Each constructor creates a GestureDetector
 * with ScrollGestureListener. onInterceptTouchEvent feeds every event to that detector, and a true
 * result from onScroll or onFling makes the view intercept. Otherwise the normal NestedScrollView
 * rule decides.
 */
package com.jaltero.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class DispatchNestedScrollView extends NestedScrollView {
    private GestureDetector gestureDetector;

    public DispatchNestedScrollView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(getContext(),new ScrollGestureListener());
    }

    public DispatchNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(),new ScrollGestureListener());
    }

    public DispatchNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(getContext(),new ScrollGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean b = gestureDetector.onTouchEvent(ev);
        if (b){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }


    class ScrollGestureListener implements GestureDetector.OnGestureListener{

        @Override
        public boolean onDown(MotionEvent event) {
            // Returns false on down, so touch down alone never causes interception.
            return false;
        }

        @Override
        public void onShowPress(MotionEvent event) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Compares the distances of this scroll step. For example, dx 3 and dy 10 counts as
            // vertical, so the view intercepts, while equal distances do not.
            return Math.abs(distanceX) < Math.abs(distanceY);
        }

        @Override
        public void onLongPress(MotionEvent event) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Applies the same vertical-versus-horizontal rule to the fling velocities.
            return Math.abs(velocityX) < Math.abs(velocityY);
        }
    }
}
