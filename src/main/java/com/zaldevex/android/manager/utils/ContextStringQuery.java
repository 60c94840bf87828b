/*
 * Closure that returns ViewUtils.getDefaultNoDataView's result, built from the Context, String and
 * JoinPoint held in state slots 0 to 2.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextStringQuery extends AroundClosure {

	public ContextStringQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.getDefaultNoDataView(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				(JoinPoint) state[2]);
	}
}
