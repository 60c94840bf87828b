/*
 * Proceeds into SearchBillPeriodicFragment.loadBody with the fragment and JoinPoint held in state
 * slots 0 and 1. The method's return value becomes the result of proceeding.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicNResultCall extends AroundClosure {
	public SearchBillPeriodicNResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.loadBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
