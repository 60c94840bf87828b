/*
 * Closure that calls ViewUtils.computeScreenWidth with the Context in slot 0 and the JoinPoint in
 * slot 1, returning the int boxed by Conversions.intObject.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ContextIntQueryC extends AroundClosure {

	public ContextIntQueryC(Object[] args) { super(args); }

	@Override
	public Object run(Object[] args) {
		Object state[] = this.state;
		return Conversions.intObject(
				ViewUtils.computeScreenWidth(
						(android.content.Context) state[0],
						(JoinPoint) state[1]));
	}
}
