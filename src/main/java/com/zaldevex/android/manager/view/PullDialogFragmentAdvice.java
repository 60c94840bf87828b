/*
 * Around closure that forwards a PullNewCustomerDialog, a FragmentManager, a tag string and the
 * join point from its state to PullNewCustomerDialog.showAdvice.
 */
package com.zaldevex.android.manager.view;

import androidx.fragment.app.FragmentManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PullDialogFragmentAdvice extends AroundClosure {

	public PullDialogFragmentAdvice(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		final Object[] state = this.state;
		final PullNewCustomerDialog instance = (PullNewCustomerDialog) state[0];
		final FragmentManager fm = (FragmentManager) state[1];
		// The tag is only cast, so a null slot passes through as null.
		final String tag = (String) state[2];
		final JoinPoint joinPoint = (JoinPoint) state[3];
		PullNewCustomerDialog.showAdvice(instance, fm, tag, joinPoint);
		return null;
	}
}
