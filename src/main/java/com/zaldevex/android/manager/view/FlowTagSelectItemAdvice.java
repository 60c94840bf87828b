/*
 * Around closure whose target is the nested AdapterDataSetObserver rather than the layout itself:
 * it passes the observer and join point from its state to AdapterDataSetObserver.selectItemAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FlowTagSelectItemAdvice extends AroundClosure {

	public FlowTagSelectItemAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout.AdapterDataSetObserver instance = (NewFlowTagSelectLayout.AdapterDataSetObserver) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		NewFlowTagSelectLayout.AdapterDataSetObserver.selectItemAdvice(instance, joinPoint);
		return null;
	}
}
