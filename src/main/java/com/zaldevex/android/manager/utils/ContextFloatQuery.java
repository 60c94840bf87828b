/*
 * Closure that calls ViewUtils.readDensity with the Context and JoinPoint from its state. It
 * returns the float boxed by Conversions.floatObject, as run must yield an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatQuery extends AroundClosure {

	public ContextFloatQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.floatObject(
				ViewUtils.readDensity(
						(android.content.Context) state[0],
						(JoinPoint) state[1]));
	}
}
