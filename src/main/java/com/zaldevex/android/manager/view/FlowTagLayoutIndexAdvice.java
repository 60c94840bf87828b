/*
 * Around closure forwarding a layout, index, selection flag and join point from its state to
 * NewFlowTagSelectLayout.selectIndexAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class FlowTagLayoutIndexAdvice extends AroundClosure {

	public FlowTagLayoutIndexAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final NewFlowTagSelectLayout instance = (NewFlowTagSelectLayout) state[0];
		// Slot order must match how the state was packed; a non-numeric slot makes Conversions
		// throw ClassCastException.
		final int index = Conversions.intValue(state[1]);
		final boolean isSelect = Conversions.booleanValue(state[2]);
		final JoinPoint joinPoint = (JoinPoint) state[3];
		NewFlowTagSelectLayout.selectIndexAdvice(instance, index, isSelect, joinPoint);
		return null;
	}
}
