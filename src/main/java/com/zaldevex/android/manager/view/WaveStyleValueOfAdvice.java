/*
 * Around closure for a static call: its state holds only a name string and the join point, which
 * are passed to NewWaveView.WaveStyle.valueOf_aroundBody2, and the result is returned.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WaveStyleValueOfAdvice extends AroundClosure {

	public WaveStyleValueOfAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final String name = (String) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		return NewWaveView.WaveStyle.valueOf_aroundBody2(name, joinPoint);
	}
}
