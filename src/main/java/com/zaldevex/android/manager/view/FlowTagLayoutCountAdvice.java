/*
 * Around closure that calls NewFlowTagSelectLayout.getCountAdvice with the layout and join point
 * from its state array.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class FlowTagLayoutCountAdvice extends AroundClosure {

	public FlowTagLayoutCountAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout instance = (NewFlowTagSelectLayout) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		// The int count is boxed with Conversions.intObject because run returns Object.
		return Conversions.intObject(NewFlowTagSelectLayout.getCountAdvice(instance, joinPoint));
	}
}
