/*
 * Around closure that passes a MyRadioGroup and an int taken from its state array, plus the join
 * point, to MyRadioGroup.checkAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class MyRadioGroupIndexAdvice extends AroundClosure {

	public MyRadioGroupIndexAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MyRadioGroup instance = (MyRadioGroup) state[0];
		// A null slot unboxes to 0 through Conversions.intValue.
		final int arg0 = Conversions.intValue(state[1]);
		final JoinPoint joinPoint = (JoinPoint) state[2];
		MyRadioGroup.checkAdvice(instance, arg0, joinPoint);
		return null;
	}
}
