/*
 * Lets around advice resume RechargeProofActivity.plainViewBody, passing the activity and
 * JoinPoint stored in state slots 0 and 1. The run arguments are ignored, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofPlainViewCall extends AroundClosure {
	public RechargeProofPlainViewCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		RechargeProofActivity.plainViewBody((RechargeProofActivity) arrayOfObject[0],
				(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
