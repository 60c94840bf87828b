/*
 * Around closure that forwards the NewFlowTagSelectLayout instance and join point held in its
 * state array to NewFlowTagSelectLayout.clearAdvice, ignoring the args passed to run.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagLayoutClearAdvice extends AroundClosure {

	public FlowTagLayoutClearAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout instance = (NewFlowTagSelectLayout) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewFlowTagSelectLayout.clearAdvice(instance, joinPoint);
		return null;
	}
}
