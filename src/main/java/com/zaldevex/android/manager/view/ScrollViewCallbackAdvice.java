/*
 * Around closure that forwards an ObservableScrollView, an ObservableScrollCallbacks listener and
 * the join point from its state to ObservableScrollView.removeCallbacksAdvice, returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewCallbackAdvice extends AroundClosure {

	public ScrollViewCallbackAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		// Slot 1 is typed as the callback interface, so any implementation fits.
		Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		final ObservableScrollCallbacks callbacks = (ObservableScrollCallbacks) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		ObservableScrollView.removeCallbacksAdvice(instance, callbacks, joinPoint);
		return null;
	}
}
