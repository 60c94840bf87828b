/*
 * run calls WheelView.layout with the WheelView in state[0] and the JoinPoint in state[1],
 * returning null.
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelLayoutClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelLayoutClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		WheelView.layout((WheelView) state[0], (JoinPoint) state[1]);
		return null;
	}
}
