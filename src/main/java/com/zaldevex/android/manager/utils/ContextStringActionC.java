/*
 * Closure that calls ViewUtils.logoutAndExit with the Context, String and JoinPoint from its state
 * array, ignoring run's args parameter and returning null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringActionC extends AroundClosure {

	public ContextStringActionC(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		ViewUtils.logoutAndExit(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				(JoinPoint) state[2]);
		return null;
	}
}
