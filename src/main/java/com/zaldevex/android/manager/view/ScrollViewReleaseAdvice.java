/*
 * Around closure that calls ObservableScrollView.dispatchOnDownMotionEventAdvice with the view
 * from state slot 0 and the join point from slot 1, then returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScrollViewReleaseAdvice extends AroundClosure {

	public ScrollViewReleaseAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		ObservableScrollView.dispatchOnDownMotionEventAdvice(instance, joinPoint);
		return null;
	}
}
