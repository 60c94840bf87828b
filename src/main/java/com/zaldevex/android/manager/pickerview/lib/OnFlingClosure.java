/*
 * Carries onFling's arguments into TraceAspect's around advice. run unboxes the velocities from
 * state[3] and state[4], calls LoopViewGestureListener.flingWheel, and boxes its boolean so the
 * advice can return it as an Object.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class OnFlingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public OnFlingClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		return org.aspectj.runtime.internal.Conversions.booleanObject(com.zaldevex.android.manager.pickerview.lib.LoopViewGestureListener.flingWheel( ( (com.zaldevex.android.manager.pickerview.lib.LoopViewGestureListener) state[0] ) , ( (android.view.MotionEvent) state[1] ) , ( (android.view.MotionEvent) state[2] ) , org.aspectj.runtime.internal.Conversions.floatValue( state[3] ), org.aspectj.runtime.internal.Conversions.floatValue( state[4] ), ( (org.aspectj.lang.JoinPoint) state[5] )));
	}
}
