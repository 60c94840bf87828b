/*
 * Proceeds into RechargeProofActivity.resultBody with the activity and JoinPoint from state. Its
 * return value is handed back unchanged, so that value is what proceed yields to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofResultCall extends AroundClosure {
	public RechargeProofResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return RechargeProofActivity.resultBody((RechargeProofActivity) arrayOfObject[0],
				(JoinPoint) arrayOfObject[1]);
	}
}
