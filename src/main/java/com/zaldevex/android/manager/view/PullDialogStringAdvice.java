/*
 * Around closure that forwards a PullNewCustomerDialog, an imageCode string, an OnResultListener
 * and the join point from its state to PullNewCustomerDialog.loadCachedPic, returning null.
 */
package com.zaldevex.android.manager.view;

import com.gallera.housekeeperownerreport.c.OnResultListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogStringAdvice extends AroundClosure {

	public PullDialogStringAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final String imageCode = (String) state[1];
		// Slot 2 must hold an OnResultListener or null, else the cast fails.
		final OnResultListener onResponse2 = (OnResultListener) state[2];
		final JoinPoint joinPoint = (JoinPoint) state[3];
		PullNewCustomerDialog.loadCachedPic(instance, imageCode, onResponse2, joinPoint);
		return null;
	}
}
