/*
 * Closure that calls ViewUtils.inflateNoDataView with the Context, the String, the boolean unboxed
 * from slot 2 by Conversions.booleanValue, and the JoinPoint. It returns that call's result.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextStringFlagQuery extends AroundClosure {

	public ContextStringFlagQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return ViewUtils.inflateNoDataView(
				(android.content.Context) state[0],
				(java.lang.String) state[1],
				Conversions.booleanValue(state[2]),
				(JoinPoint) state[3]);
	}
}
