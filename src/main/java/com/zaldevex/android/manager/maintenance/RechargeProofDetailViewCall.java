/*
 * Resumes RechargeProofActivity.detailViewBody from around advice, reading the activity, a
 * MeterRechargeDetail and the JoinPoint from state slots 0 to 2 in that order. The argument array
 * passed to run is ignored, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import com.zaldevex.android.manager.bean.MeterRechargeDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RechargeProofDetailViewCall extends AroundClosure {
	public RechargeProofDetailViewCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		RechargeProofActivity.detailViewBody((RechargeProofActivity) arrayOfObject[0],
				(MeterRechargeDetail) arrayOfObject[1],
				(JoinPoint) arrayOfObject[2]);
		return null;
	}
}
