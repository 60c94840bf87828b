/*
 * Around closure that returns whatever PullNewCustomerDialog.getShareDataAdvice yields for the
 * dialog and join point held in state slots 0 and 1.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogDataAdvice extends AroundClosure {

	public PullDialogDataAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final JoinPoint joinPoint = (JoinPoint) state[1];
		return PullNewCustomerDialog.getShareDataAdvice(instance, joinPoint);
	}
}
