/*
 * ScrollView that takes over touch gestures only when they move more vertically than horizontally,
 * leaving mostly horizontal drags to its children. Interception requires both the ScrollView's own
 * decision and the detector's vertical test.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * <思路>
 * 其原理是 对onScroll的x y 移动的偏移量进行判断，然后进行事件分发的处理。
 * <思路>
 *
 * 仅在纵向滑动时拦截触摸事件的ScrollView。
 */
@Deprecated
public class VerticalScrollView extends ScrollView {
	private GestureDetector gestureDetector;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new YScrollDetector());
		setFadingEdgeLength(0);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Because && short-circuits, the detector receives an event only when the ScrollView
		// itself would intercept it.
		return super.onInterceptTouchEvent(ev) && gestureDetector.onTouchEvent(ev);
	}

	class YScrollDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// For example, distanceY 12 and distanceX 5 give true; equal distances count as
			// horizontal.
			return Math.abs(distanceY) > Math.abs(distanceX);
		}
	}
}
