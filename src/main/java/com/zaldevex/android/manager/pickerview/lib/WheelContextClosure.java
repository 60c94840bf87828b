/*
 * run continues a call to WheelView.initContext with the WheelView, Context and JoinPoint taken
 * from state[0], state[1] and state[2], and returns null.
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class WheelContextClosure extends org.aspectj.runtime.internal.AroundClosure {
	public WheelContextClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		WheelView.initContext((WheelView) state[0], (android.content.Context) state[1], (JoinPoint) state[2]);
		return null;
	}
}
