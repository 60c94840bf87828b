/*
 * Around closure that forwards a NewWaveView, width and height ints and the join point from its
 * state to NewWaveView.setSizeAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class WaveViewSizeAdvice extends AroundClosure {

	public WaveViewSizeAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewWaveView instance = (NewWaveView) state[0];
		final int width = Conversions.intValue(state[1]);
		// Null width or height slots unbox to 0 via Conversions.intValue.
		final int height = Conversions.intValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		NewWaveView.setSizeAdvice(instance, width, height, joinPoint);
		return null;
	}
}
