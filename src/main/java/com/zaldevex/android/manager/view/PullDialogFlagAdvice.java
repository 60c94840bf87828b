/*
 * Around closure that returns the result of PullNewCustomerDialog.getDownloadedPathsAdvice for the
 * dialog in state slot 0 and the join point in slot 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogFlagAdvice extends AroundClosure {

	public PullDialogFlagAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		return PullNewCustomerDialog.getDownloadedPathsAdvice(instance, joinPoint);
	}
}
