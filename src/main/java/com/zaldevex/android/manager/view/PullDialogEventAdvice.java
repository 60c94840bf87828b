/*
 * Around closure that returns the result of PullNewCustomerDialog.getHostContextAdvice for the
 * dialog and join point stored in its state array.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogEventAdvice extends AroundClosure {

	public PullDialogEventAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		return PullNewCustomerDialog.getHostContextAdvice(instance, joinPoint);
	}
}
