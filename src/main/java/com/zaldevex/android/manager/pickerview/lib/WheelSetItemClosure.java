/*
 * run calls WheelView.setItem with the WheelView in state[0], the String in state[1] and the
 * JoinPoint in state[2], returning null.
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelSetItemClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelSetItemClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		WheelView.setItem((WheelView) state[0], (java.lang.String) state[1], (JoinPoint) state[2]);
		return null;
	}
}
