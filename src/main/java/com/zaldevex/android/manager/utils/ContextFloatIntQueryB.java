/*
 * Closure that calls ViewUtils.convertDipToPx with the Context from slot 0, the float unboxed from
 * slot 1 and the JoinPoint, then boxes the int answer through Conversions.intObject.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextFloatIntQueryB extends AroundClosure {

	public ContextFloatIntQueryB(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.intObject(
				ViewUtils.convertDipToPx(
						(android.content.Context) state[0],
						Conversions.floatValue(state[1]),
						(JoinPoint) state[2]));
	}
}
