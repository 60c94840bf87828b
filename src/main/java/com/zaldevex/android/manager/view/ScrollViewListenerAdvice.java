/*
 * Around closure that hands an ObservableScrollView, an ObservableScrollCallbacks instance and the
 * join point from its state to ObservableScrollView.addCallbacksAdvice, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewListenerAdvice extends AroundClosure {

	public ScrollViewListenerAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		// A null in slot 1 survives the cast and reaches addCallbacksAdvice unchanged.
		final ObservableScrollCallbacks callbacks = (ObservableScrollCallbacks) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		ObservableScrollView.addCallbacksAdvice(instance, callbacks, joinPoint);
		return null;
	}
}
