/*
 * Around closure that unpacks a BadgeView, TabWidget, tab index and join point from its state and
 * forwards them to BadgeView.setupTabAdvice.
 */
package com.zaldevex.android.manager.view;

import android.widget.TabWidget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class BadgeViewTabAdvice extends AroundClosure {

	public BadgeViewTabAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final BadgeView instance = (BadgeView) state[0];
		final TabWidget tabWidget = (TabWidget) state[1];
		final int tabIndex = Conversions.intValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		BadgeView.setupTabAdvice(instance, tabWidget, tabIndex, joinPoint);
		// The target returns nothing, so null stands in for the void result.
		return null;
	}
}
