/*
 * Around closure that unpacks a NewWaveView, x and y ints and the join point, then forwards them
 * to NewWaveView.setOffsetAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class WaveViewOffsetAdvice extends AroundClosure {

	public WaveViewOffsetAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewWaveView instance = (NewWaveView) state[0];
		final int x = Conversions.intValue(state[1]);
		// x and y share a type, so a swapped packing order would pass silently.
		final int y = Conversions.intValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		NewWaveView.setOffsetAdvice(instance, x, y, joinPoint);
		return null;
	}
}
