/*
 * run unboxes the float in state[1] and calls WheelView.scroll with it, the WheelView in state[0]
 * and the JoinPoint in state[2], returning null.
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelScrollClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelScrollClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		WheelView.scroll((WheelView) state[0], org.aspectj.runtime.internal.Conversions.floatValue(state[1]), (JoinPoint) state[2]);
		return null;
	}
}
