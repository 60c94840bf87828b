/*
 * Resumes SearchBillPeriodicFragment.hideBody for around advice, passing the fragment and
 * JoinPoint from state slots 0 and 1. The run arguments are ignored, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicBCall extends AroundClosure {
	public SearchBillPeriodicBCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment
				.hideBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
