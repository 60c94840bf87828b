/*
 * Proceeds into SearchBillPeriodicFragment.showBody using the fragment in state slot 0 and the
 * JoinPoint in slot 1. The run arguments are unused, and it returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicACall extends AroundClosure {
	public SearchBillPeriodicACall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment.showBody((SearchBillPeriodicFragment) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
