/*
 * Around closure that asks ObservableScrollView.hasNoCallbacksAdvice about the view in state slot
 * 0, using the join point in slot 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class ScrollViewTouchAdvice extends AroundClosure {

	public ScrollViewTouchAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		// The boolean result is boxed so run can return it as an Object.
		return Conversions.booleanObject(ObservableScrollView.hasNoCallbacksAdvice(instance, joinPoint));
	}
}
