/*
 * Around closure for a static, argument-free call: its state holds only the join point, which goes
 * to NewWaveView.WaveStyle.values_aroundBody0, and the result is returned.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveStyleValuesAdvice extends AroundClosure {

	public WaveStyleValuesAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final JoinPoint joinPoint = (JoinPoint) state[0];
		return NewWaveView.WaveStyle.values_aroundBody0(joinPoint);
	}
}
