/*
 * Around closure that passes a PullNewCustomerDialog, the hidden flag and the join point from its
 * state array to PullNewCustomerDialog.onHiddenChangedAdvice.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class PullDialogBoolAdvice extends AroundClosure {

	public PullDialogBoolAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		// A null slot unboxes to false via Conversions.booleanValue.
		final boolean hidden = Conversions.booleanValue(state[1]);
		final JoinPoint joinPoint = (JoinPoint) state[2];
		PullNewCustomerDialog.onHiddenChangedAdvice(instance, hidden, joinPoint);
		return null;
	}
}
