/*
 * Resumes SearchHistoryBillFragment.refreshBody using the fragment and JoinPoint held in state
 * slots 0 and 1. The run arguments are unused, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillGCall extends AroundClosure {
	public SearchHistoryBillGCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchHistoryBillFragment
				.refreshBody((SearchHistoryBillFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
