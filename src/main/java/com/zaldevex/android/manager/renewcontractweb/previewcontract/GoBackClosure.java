/*
 * Resumes the WebView back-navigation body for the trace aspect and returns its boolean result
 * boxed, so it can pass back through the advice as an Object.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GoBackClosure extends AroundClosure {
	public GoBackClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// goBack unboxes this value with Conversions.booleanValue, so returning null here instead
		// would break that caller.
		return Conversions.booleanObject(RenewPreviewContractActivity.webViewGoBack((RenewPreviewContractActivity) state[0], (JoinPoint) state[1]));
	}
}
