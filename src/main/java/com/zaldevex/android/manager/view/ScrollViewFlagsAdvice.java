/*
 * Around closure that unpacks an ObservableScrollView, an int, two booleans and the join point,
 * then forwards them to ObservableScrollView.dispatchOnScrollChangedAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class ScrollViewFlagsAdvice extends AroundClosure {

	public ScrollViewFlagsAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final ObservableScrollView instance = (ObservableScrollView) state[0];
		final int scrollFlags = Conversions.intValue(state[1]);
		// Null slots read as false; checkFlags and force share a type, so swapped slots would not
		// fail a cast.
		final boolean checkFlags = Conversions.booleanValue(state[2]);
		final boolean force = Conversions.booleanValue(state[3]);
		final JoinPoint joinPoint = (JoinPoint) state[4];
		ObservableScrollView.dispatchOnScrollChangedAdvice(instance, scrollFlags, checkFlags, force, joinPoint);
		return null;
	}
}
