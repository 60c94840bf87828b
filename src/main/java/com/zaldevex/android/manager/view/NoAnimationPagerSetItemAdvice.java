/*
 * Around closure that unpacks a NoAnimationViewPager, an item int, a boolean and the join point
 * from its state and hands them to NoAnimationViewPager.setCurrentItemAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class NoAnimationPagerSetItemAdvice extends AroundClosure {

	public NoAnimationPagerSetItemAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NoAnimationViewPager instance = (NoAnimationViewPager) state[0];
		final int item = Conversions.intValue(state[1]);
		// Slots 1 and 2 are unboxed; nulls become 0 and false.
		final boolean pageChanged = Conversions.booleanValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		NoAnimationViewPager.setCurrentItemAdvice(instance, item, pageChanged, joinPoint);
		return null;
	}
}
