/*
 * Resumes SearchBillPeriodicFragment.clearBody using the fragment from state slot 0 and the
 * JoinPoint from slot 1. The run arguments are ignored, and null comes back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicFCall extends AroundClosure {
	public SearchBillPeriodicFCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment
				.clearBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
