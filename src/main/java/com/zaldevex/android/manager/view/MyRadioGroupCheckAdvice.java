/*
 * Around closure that unpacks a MyRadioGroup, a MyRadioButton, a checked flag and the join point,
 * then forwards them to MyRadioGroup.changeCheckStatusAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class MyRadioGroupCheckAdvice extends AroundClosure {

	public MyRadioGroupCheckAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MyRadioGroup instance = (MyRadioGroup) state[0];
		final MyRadioButton button = (MyRadioButton) state[1];
		// Conversions.booleanValue unboxes the flag; a null slot reads as false.
		final boolean isChecked = Conversions.booleanValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		MyRadioGroup.changeCheckStatusAdvice(instance, button, isChecked, joinPoint);
		return null;
	}
}
