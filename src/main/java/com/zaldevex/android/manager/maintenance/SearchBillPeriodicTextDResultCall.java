/*
 * Resumes SearchBillPeriodicFragment.textResultBody with the fragment, the String in state slot 1
 * and the JoinPoint. Its return value is handed straight back to the around advice.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicTextDResultCall extends AroundClosure {
	public SearchBillPeriodicTextDResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.textResultBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
	}
}
