/*
 * run ignores args and returns WheelView.ScrollState.valuesAround called with the JoinPoint held
 * in state[0].
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class ValuesAClosure extends org.aspectj.runtime.internal.AroundClosure {
	public ValuesAClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		return WheelView.ScrollState.valuesAround((JoinPoint) state[0]);
	}
}
