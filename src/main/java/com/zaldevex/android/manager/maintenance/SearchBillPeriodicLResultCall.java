/*
 * Proceeds into SearchBillPeriodicFragment.resolveBody with the fragment and JoinPoint from state.
 * Its return value is handed directly to the advice as the outcome of proceeding.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicLResultCall extends AroundClosure {
	public SearchBillPeriodicLResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.resolveBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
