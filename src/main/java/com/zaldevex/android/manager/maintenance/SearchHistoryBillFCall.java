/*
 * Proceeds into SearchHistoryBillFragment.updateBody with the fragment in state slot 0 and the
 * JoinPoint in slot 1. The arguments given to run are ignored, and null comes back.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillFCall extends AroundClosure {
	public SearchHistoryBillFCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchHistoryBillFragment
				.updateBody((SearchHistoryBillFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
