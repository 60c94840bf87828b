/*
 * Resumes SearchBillPeriodicFragment.fetchBody using the fragment in state slot 0 and the
 * JoinPoint in slot 1. The body's return value goes straight back to the calling advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicIResultCall extends AroundClosure {
	public SearchBillPeriodicIResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.fetchBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
