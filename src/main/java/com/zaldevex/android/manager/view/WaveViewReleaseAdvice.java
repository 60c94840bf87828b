/*
 * Around closure that hands the NewWaveView and join point from state slots 0 and 1 to
 * NewWaveView.releaseAdvice, and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveViewReleaseAdvice extends AroundClosure {

	public WaveViewReleaseAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewWaveView instance = (NewWaveView) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewWaveView.releaseAdvice(instance, joinPoint);
		return null;
	}
}
