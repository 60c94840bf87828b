/*
 * Turns fling gestures on a WheelView into inertial scrolling. onFling packs its arguments and a
 * JoinPoint into an OnFlingClosure and hands it to TraceAspect's around advice. When the advice
 * proceeds, the closure reaches flingWheel, which passes only the vertical velocity to
 * wheelView.scroll and reports the fling as consumed.
 */
package com.zaldevex.android.manager.pickerview.lib;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture detector
 */
final class LoopViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheelView;

    LoopViewGestureListener(WheelView wheelView1) {
        wheelView = wheelView1;
    }


	/**
	 * The static description of the onFling execution is shared by every call. The static block
	 * below must follow this null initializer, because static initializers run in textual order.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart joinPointInfo = null;
	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("LoopViewGestureListener.java", LoopViewGestureListener.class);
		joinPointInfo = ((org.aspectj.lang.JoinPoint.StaticPart) (factory.makeSJP("method-execution", factory.makeMethodSig("11", "onFling", "com.zaldevex.android.manager.pickerview.lib.LoopViewGestureListener", "android.view.MotionEvent:android.view.MotionEvent:float:float", "e1:e2:velocityX:velocityY", "", "boolean"), 15)));
	}
	final static boolean flingWheel(final LoopViewGestureListener listener, final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY, org.aspectj.lang.JoinPoint joinPoint) {
		// velocityX and both MotionEvents are ignored; only vertical speed drives the wheel.
		listener.wheelView.scroll(velocityY);
		return true;
	}
	@Override
	public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
		try {
			org.aspectj.lang.JoinPoint joinPoint;
			joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(LoopViewGestureListener.joinPointInfo, this, this, new Object[]{e1, e2, org.aspectj.runtime.internal.Conversions.floatObject(velocityX), org.aspectj.runtime.internal.Conversions.floatObject(velocityY)});
			com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
			// These indices are the layout OnFlingClosure.run casts back, so the two must change
			// together; the floats are boxed to fit the Object array.
			Object[] state = {this, e1, e2, org.aspectj.runtime.internal.Conversions.floatObject(velocityX), org.aspectj.runtime.internal.Conversions.floatObject(velocityY), joinPoint};
			// The advice returns an Object, which is unboxed to the boolean onFling must return.
			return org.aspectj.runtime.internal.Conversions.booleanValue(aspect.around(new OnFlingClosure(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Rethrows ex unchanged, checked or not, because the cast to T is erased. The RuntimeException
	 * return type only lets callers write throw sneakyThrow(e).
	 */
	@SuppressWarnings({"unchecked", "cast"})
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable ex) throws T {
		throw (T) ex;
	}
}
