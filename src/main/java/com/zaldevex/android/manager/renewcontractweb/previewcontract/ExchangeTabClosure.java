/*
 * Resumes the tab-switch body for the trace aspect: run ignores its args, passes the captured
 * activity and join point to showSelectedTab, and returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExchangeTabClosure extends AroundClosure {
	public ExchangeTabClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state order {activity, joinPoint} must match what exchangeTab packs, or the casts
		// fail.
		RenewPreviewContractActivity.showSelectedTab((RenewPreviewContractActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
