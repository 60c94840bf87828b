/*
 * Adapts ToastHelper.query for around advice: state slot 0 is the string, slot 1 the join point,
 * and run returns the query result unchanged.
 */
package com.zaldevex.android.manager.toast;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastQueryClosure extends AroundClosure {

	public ToastQueryClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		String value = (String) state[0];
		JoinPoint joinPoint = (JoinPoint) state[1];
		return ToastHelper.query(value, joinPoint);
	}

}
