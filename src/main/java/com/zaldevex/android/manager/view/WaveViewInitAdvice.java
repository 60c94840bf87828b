/*
 * Around closure that calls NewWaveView.initAdvice with the view and join point stored in its
 * state array, returning null for the void call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveViewInitAdvice extends AroundClosure {

	public WaveViewInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewWaveView instance = (NewWaveView) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewWaveView.initAdvice(instance, joinPoint);
		return null;
	}
}
