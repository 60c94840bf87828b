/*
 * AspectJ around closure that calls BadgeView.measureOffsetAdvice with the instance, float and
 * join point captured in its state array, ignoring the args passed to run.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class BadgeViewFloatAdvice extends AroundClosure {

	public BadgeViewFloatAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final BadgeView instance = (BadgeView) state[0];
		final float radiu = Conversions.floatValue(state[1]);
		final JoinPoint joinPoint = (JoinPoint) state[2];
		// The int result is boxed because run returns Object.
		return Conversions.intObject(BadgeView.measureOffsetAdvice(instance, radiu, joinPoint));
	}
}
