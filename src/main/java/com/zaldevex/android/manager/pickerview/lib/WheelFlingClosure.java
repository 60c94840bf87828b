/*
 * run passes the WheelView in state[0], the ScrollState in state[1] and the JoinPoint in state[2]
 * to WheelView.setScrollState, then returns null.
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelFlingClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelFlingClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		WheelView.setScrollState((WheelView) state[0], (WheelView.ScrollState) state[1], (JoinPoint) state[2]);
		return null;
	}
}
