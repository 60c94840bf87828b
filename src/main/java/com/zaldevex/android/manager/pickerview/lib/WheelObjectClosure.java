/*
 * run returns whatever WheelView.getObject gives for the WheelView in state[0], the Object in
 * state[1] and the JoinPoint in state[2].
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelObjectClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelObjectClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		return WheelView.getObject((WheelView) state[0], (java.lang.Object) state[1], (JoinPoint) state[2]);
	}
}
