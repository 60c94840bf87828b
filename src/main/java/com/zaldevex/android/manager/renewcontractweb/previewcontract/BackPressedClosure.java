/*
 * Resumes the back-press body for the trace aspect: run ignores its args and passes the activity
 * and join point from the captured state array to finishIfCannotGoBack.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BackPressedClosure extends AroundClosure {
	public BackPressedClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts rely on onBackPressed packing the state as {activity, joinPoint}; any other
		// order fails here with ClassCastException.
		RenewPreviewContractActivity.finishIfCannotGoBack((RenewPreviewContractActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
