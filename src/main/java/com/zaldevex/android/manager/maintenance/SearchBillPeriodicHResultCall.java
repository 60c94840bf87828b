/*
 * Proceeds into SearchBillPeriodicFragment.buildBody with the fragment and JoinPoint from state.
 * Whatever buildBody returns is handed back unchanged as the result of proceeding.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicHResultCall extends AroundClosure {
	public SearchBillPeriodicHResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.buildBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
