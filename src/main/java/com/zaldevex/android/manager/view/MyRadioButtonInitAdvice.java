/*
 * Around closure that forwards the MyRadioButton and join point captured in its state array to
 * MyRadioButton.findViewAdvice and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyRadioButtonInitAdvice extends AroundClosure {

	public MyRadioButtonInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final MyRadioButton instance = (MyRadioButton) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		MyRadioButton.findViewAdvice(instance, joinPoint);
		return null;
	}
}
