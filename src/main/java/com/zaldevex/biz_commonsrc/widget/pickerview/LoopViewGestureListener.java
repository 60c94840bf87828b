/*
 * Turns fling gestures on a WheelView into inertial scrolling by passing the vertical velocity to
 * WheelView.scrollBy. onFling goes through TraceAspect's around advice. It builds a JoinPoint from
 * a static part made once at class load, boxes both events and both velocities into an
 * OnFlingClosure, and unboxes the advice's result as the boolean answer.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {

	private static JoinPoint.StaticPart onFlingJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory joinPointFactory = new Factory("LoopViewGestureListener.java", LoopViewGestureListener.class);
		onFlingJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "onFling", "com.zaldevex.biz_commonsrc.widget.pickerview.LoopViewGestureListener", "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:velocityX:velocityY", "", "boolean"), 15);
	}

	final WheelView wheelView;

	LoopViewGestureListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	/**
	 * Only velocityY is used; returning true marks the fling as consumed.
	 */
	static final boolean onFlingAdvice(LoopViewGestureListener listener, MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, JoinPoint joinPoint) {
		listener.wheelView.scrollBy(velocityY);
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
			JoinPoint makeJP = Factory.makeJP(onFlingJoinPoint, this, this, new Object[]{
				e1,
				e2,
				Conversions.floatObject(velocityX),
				Conversions.floatObject(velocityY)});
			return Conversions.booleanValue(TraceAspect.aspectOf().around(new OnFlingClosure(new Object[]{
				this,
				e1,
				e2,
				Conversions.floatObject(velocityX),
				Conversions.floatObject(velocityY),
				makeJP}).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			// Throwables from the advice, including checked ones, propagate unchanged.
			throw sneakyThrow(throwable);
		}
	}

	// 将切面抛出的异常原样抛出，无需声明
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The erased cast rethrows the original object without needing a checked-exception
		// declaration.
		throw (E) thrown;
	}
}
