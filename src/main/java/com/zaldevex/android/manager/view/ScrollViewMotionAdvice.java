/*
 * Around closure that forwards an ObservableScrollView, a PhotoTypeEnum value and the join point
 * to ObservableScrollView.dispatchOnUpOrCancelMotionEventAdvice, returning null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewMotionAdvice extends AroundClosure {

	public ScrollViewMotionAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		// Slot 1 must hold a PhotoTypeEnum, the same type that the callbacks' up-or-cancel hook
		// takes.
		final PhotoTypeEnum event = (PhotoTypeEnum) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		ObservableScrollView.dispatchOnUpOrCancelMotionEventAdvice(instance, event, joinPoint);
		return null;
	}
}
