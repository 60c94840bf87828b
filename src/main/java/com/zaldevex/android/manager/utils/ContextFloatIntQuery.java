/*
 * Closure that unboxes the float in state slot 1 with Conversions.floatValue and calls
 * ViewUtils.convertPxToDip with the Context and JoinPoint. It returns the int result boxed.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatIntQuery extends AroundClosure {

	public ContextFloatIntQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.intObject(
				ViewUtils.convertPxToDip(
						(android.content.Context) state[0],
						Conversions.floatValue(state[1]),
						(JoinPoint) state[2]));
	}
}
