/*
 * run calls WheelView.measureWidth with the WheelView, Paint, String and JoinPoint in state[0] to
 * state[3], and boxes the int width it returns.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class WheelMeasureClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelMeasureClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		return org.aspectj.runtime.internal.Conversions.intObject( WheelView.measureWidth((WheelView) state[0], (android.graphics.Paint) state[1], (java.lang.String) state[2], ( (org.aspectj.lang.JoinPoint) state[3] ) ));
	}
}
