/*
 * Closure returning the unconverted result of ViewUtils.computeScreenSize, called with the Context
 * in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextQuery extends AroundClosure {

	public ContextQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.computeScreenSize(
				(android.content.Context) state[0],
				(JoinPoint) state[1]);
	}
}
