/*
 * Proceeds into RechargeProofActivity.plainBody with the activity from state slot 0 and the
 * JoinPoint from slot 1. The run arguments are unused, and the result is always null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofPlainCall extends AroundClosure {
	public RechargeProofPlainCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		RechargeProofActivity.plainBody((RechargeProofActivity) arrayOfObject[0],
				(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
