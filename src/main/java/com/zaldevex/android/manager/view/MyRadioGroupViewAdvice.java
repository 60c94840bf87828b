/*
 * Around closure that forwards a MyRadioGroup, a View argument and the join point from its state
 * array to MyRadioGroup.onClickAdvice, then returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyRadioGroupViewAdvice extends AroundClosure {

	public MyRadioGroupViewAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MyRadioGroup instance = (MyRadioGroup) state[0];
		// Slot 1 must hold a View or null, else the cast throws ClassCastException.
		final View v = (View) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		MyRadioGroup.onClickAdvice(instance, v, joinPoint);
		return null;
	}
}
