/*
 * Resumes SearchHistoryBillFragment.stringResultBody with the fragment, the String in state slot 1
 * and the JoinPoint. The body's return value goes straight back, and a null string passes through.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryBillStringResultCall extends AroundClosure {
	public SearchHistoryBillStringResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchHistoryBillFragment
				.stringResultBody((SearchHistoryBillFragment) arrayOfObject[0],
						(String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
	}
}
