/*
 * NestedScrollView that takes over a touch gesture only when it is mainly vertical, leaving
 * horizontal drags and flings to its children. A gesture detector judges the direction from the
 * scroll or fling distances of each event.
 */
package com.gallera.housekeepermeeting.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class VerticalNestedScrollView extends NestedScrollView {
    private GestureDetector gestureDetector;

    public VerticalNestedScrollView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(getContext(), new VerticalScrollGestureListener());
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(getContext(), new VerticalScrollGestureListener());
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(getContext(), new VerticalScrollGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The non-short-circuit & feeds every event to both the detector and the parent logic so
        // both keep their state. Down events return false from onDown, so they are never
        // intercepted.
        return gestureDetector.onTouchEvent(ev) & super.onInterceptTouchEvent(ev);
    }

    private static class VerticalScrollGestureListener implements GestureDetector.OnGestureListener {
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

        /**
         * Vertical wins only when its movement is strictly larger: distanceX 10 and distanceY 3
         * give false, so a child keeps the horizontal drag; equal distances also go to the child.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return Math.abs(distanceX) < Math.abs(distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
            return Math.abs(vX) < Math.abs(vY);
        }
    }
}
