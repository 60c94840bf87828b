/*
 * Closure that runs ViewUtils.computeScreenHeight with the Context and JoinPoint from its state.
 * It wraps the int through Conversions.intObject so run can return it.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntQuery extends AroundClosure {

	public ContextIntQuery(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.intObject(
				ViewUtils.computeScreenHeight(
						(android.content.Context) state[0],
						(JoinPoint) state[1]));
	}
}
