/*
 * Resumes SearchHistoryBillFragment.clearBody for around advice, with the fragment and JoinPoint
 * from state slots 0 and 1. The run arguments are unused, and it returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillECall extends AroundClosure {
	public SearchHistoryBillECall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchHistoryBillFragment
				.clearBody((SearchHistoryBillFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
