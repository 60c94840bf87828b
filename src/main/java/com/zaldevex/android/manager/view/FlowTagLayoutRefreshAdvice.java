/*
 * Around closure that calls NewFlowTagSelectLayout.refreshAdvice with the layout in state slot 0
 * and the join point in slot 1; the args given to run are not read.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagLayoutRefreshAdvice extends AroundClosure {

	public FlowTagLayoutRefreshAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout instance = (NewFlowTagSelectLayout) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewFlowTagSelectLayout.refreshAdvice(instance, joinPoint);
		return null;
	}
}
