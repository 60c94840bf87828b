/*
 * Around closure that hands the NewFlowTagSelectLayout and join point stored in its state array to
 * NewFlowTagSelectLayout.initAdvice, and returns null because that call yields no value.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagLayoutInitAdvice extends AroundClosure {

	public FlowTagLayoutInitAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout instance = (NewFlowTagSelectLayout) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewFlowTagSelectLayout.initAdvice(instance, joinPoint);
		return null;
	}
}
