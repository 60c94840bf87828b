/*
 * Resumes the intent-reading body for the trace aspect: run ignores its args, passes the captured
 * activity and join point to readIntentExtras, and returns null.
 */
package com.zaldevex.android.manager.renewcontractweb.previewcontract;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FetchIntentsClosure extends AroundClosure {
	public FetchIntentsClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		// The state order {activity, joinPoint} must match what fetchIntents packs, or the casts
		// fail.
		RenewPreviewContractActivity.readIntentExtras((RenewPreviewContractActivity) state[0], (JoinPoint) state[1]);
		return null;
	}
}
