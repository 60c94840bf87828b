/*
 * Around closure that passes a MyRadioGroup, an int flag and the join point from its state to
 * MyRadioGroup.getDrawableAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class MyRadioGroupReturnAdvice extends AroundClosure {

	public MyRadioGroupReturnAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		MyRadioGroup instance = (MyRadioGroup) state[0];
		int getflag = Conversions.intValue(state[1]);
		final JoinPoint joinPoint = (JoinPoint) state[2];
		// The target's result is passed back to the caller of run.
		return MyRadioGroup.getDrawableAdvice(instance, getflag, joinPoint);
	}
}
