/*
 * Around closure that calls ObservableScrollView.clearCallbacksAdvice with the view and join point
 * from state slots 0 and 1, returning null for the void call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewInitAdvice extends AroundClosure {

	public ScrollViewInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		ObservableScrollView.clearCallbacksAdvice(instance, joinPoint);
		return null;
	}
}
