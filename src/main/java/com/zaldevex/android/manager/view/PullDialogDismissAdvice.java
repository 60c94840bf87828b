/*
 * Around closure that passes a PullNewCustomerDialog, a DialogInterface and the join point from
 * its state to PullNewCustomerDialog.onDismissAdvice, returning null.
 */
package com.zaldevex.android.manager.view;

import android.content.DialogInterface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogDismissAdvice extends AroundClosure {

	public PullDialogDismissAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		// Slot 1 holds the DialogInterface argument, which is distinct from the instance in slot
		// 0.
		final DialogInterface dialog = (DialogInterface) state[1];
		final JoinPoint joinPoint = (JoinPoint) state[2];
		PullNewCustomerDialog.onDismissAdvice(instance, dialog, joinPoint);
		return null;
	}
}
