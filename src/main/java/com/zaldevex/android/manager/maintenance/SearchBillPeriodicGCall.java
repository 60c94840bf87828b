/*
 * Proceeds into SearchBillPeriodicFragment.updateBody for around advice, passing the fragment and
 * JoinPoint held in state slots 0 and 1. The arguments given to run are unused, and null is
 * returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicGCall extends AroundClosure {
	public SearchBillPeriodicGCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment
				.updateBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
