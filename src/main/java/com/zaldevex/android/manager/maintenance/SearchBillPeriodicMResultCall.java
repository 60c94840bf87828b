/*
 * Resumes SearchBillPeriodicFragment.collectBody using the fragment in state slot 0 and the
 * JoinPoint in slot 1. Whatever collectBody returns is passed straight back to the advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicMResultCall extends AroundClosure {
	public SearchBillPeriodicMResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.collectBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
