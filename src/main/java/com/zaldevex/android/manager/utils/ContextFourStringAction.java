/*
 * Closure for ViewUtils.showCallRecordDialog, returning null. State slot 0 is the Context, slots 1
 * to 4 are the four String arguments in call order, and slot 5 is the JoinPoint.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextFourStringAction extends AroundClosure {

	public ContextFourStringAction(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.showCallRecordDialog(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				(java.lang.String) state[2],
				(java.lang.String) state[3],
				(java.lang.String) state[4],
				(JoinPoint) state[5]);
		return null;
	}
}
