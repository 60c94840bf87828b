/*
 * Adapts ToastHelper.check for AspectJ around advice: state slot 0 is the string, slot 1 the join
 * point, and run boxes the boolean result.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BooleanCheckClosure extends AroundClosure {

	public BooleanCheckClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		String value = (String) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return Boolean
				.valueOf(ToastHelper.check(value, joinPoint));
	}

}
