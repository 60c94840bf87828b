/*
 * Proceeds into SearchHistoryBillFragment.buildBody with the fragment and JoinPoint from state.
 * Whatever buildBody returns is passed back unchanged as the proceed result.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillHResultCall extends AroundClosure {
	public SearchHistoryBillHResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchHistoryBillFragment
				.buildBody((SearchHistoryBillFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
