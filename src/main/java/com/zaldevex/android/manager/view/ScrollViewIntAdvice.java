/*
 * Around closure that passes an ObservableScrollView, a y value and the join point from its state
 * to ObservableScrollView.scrollToAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class ScrollViewIntAdvice extends AroundClosure {

	public ScrollViewIntAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		// Conversions.intValue reads any Number, so a boxed Long is narrowed to int.
		final int y = Conversions.intValue(state[1]);
		final JoinPoint joinPoint = (JoinPoint) state[2];
		ObservableScrollView.scrollToAdvice(instance, y, joinPoint);
		return null;
	}
}
