/*
 * Around closure that calls NewFlowTagSelectLayout.AdapterDataSetObserver.releaseItemAdvice with
 * the observer in state slot 0 and the join point in slot 1, then returns null for the void call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagSelectItemReleaseAdvice extends AroundClosure {

	public FlowTagSelectItemReleaseAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout.AdapterDataSetObserver instance = (NewFlowTagSelectLayout.AdapterDataSetObserver) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewFlowTagSelectLayout.AdapterDataSetObserver.releaseItemAdvice(instance, joinPoint);
		return null;
	}
}
