/*
 * Around closure that forwards the PullNewCustomerDialog and join point from its state array to
 * PullNewCustomerDialog.dismissAdvice, and returns null for the void call.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogCreateAdvice extends AroundClosure {

	public PullDialogCreateAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		PullNewCustomerDialog.dismissAdvice(instance, joinPoint);
		return null;
	}
}
