/*
 * Proceeds into SearchHistoryBillFragment.resetBody using the fragment in state slot 0 and the
 * JoinPoint in slot 1. The run arguments are ignored, and null is returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillDCall extends AroundClosure {
	public SearchHistoryBillDCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchHistoryBillFragment
				.resetBody((SearchHistoryBillFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
