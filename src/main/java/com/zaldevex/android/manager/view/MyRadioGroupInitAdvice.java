/*
 * Around closure that calls MyRadioGroup.initViewAdvice with the group and join point stored in
 * its state array, returning null for the void call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyRadioGroupInitAdvice extends AroundClosure {

	public MyRadioGroupInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MyRadioGroup instance = (MyRadioGroup) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		MyRadioGroup.initViewAdvice(instance, joinPoint);
		return null;
	}
}
