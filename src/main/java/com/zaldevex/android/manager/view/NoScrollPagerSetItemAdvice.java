/*
 * Around closure that reads a NoScrollViewPager, an item int, a boolean and the join point from
 * state slots 0 to 3, and forwards them to NoScrollViewPager.setCurrentItemAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class NoScrollPagerSetItemAdvice extends AroundClosure {

	public NoScrollPagerSetItemAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NoScrollViewPager instance = (NoScrollViewPager) state[0];
		final int item = Conversions.intValue(state[1]);
		final boolean pageChanged = Conversions.booleanValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		NoScrollViewPager.setCurrentItemAdvice(instance, item, pageChanged, joinPoint);
		// Null is returned because the target is void.
		return null;
	}
}
