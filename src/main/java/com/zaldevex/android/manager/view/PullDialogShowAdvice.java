/*
 * Around closure that returns the result of PullNewCustomerDialog.onCreateDialogAdvice for the
 * dialog, saved Bundle and join point from its state array.
 */
package com.zaldevex.android.manager.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogShowAdvice extends AroundClosure {

	public PullDialogShowAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		// A null Bundle passes through the cast unchanged.
		final Bundle savedInstanceState = (Bundle) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		return PullNewCustomerDialog.onCreateDialogAdvice(instance, savedInstanceState, joinPoint);
	}
}
