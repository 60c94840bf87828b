/*
 * Resumes SearchBillPeriodicFragment.stringResultBody with the fragment, the String in state slot
 * 1 and the JoinPoint. The body's return value goes back unchanged, and a null string slot passes
 * through as null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicStringResultCall extends AroundClosure {
	public SearchBillPeriodicStringResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.stringResultBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
	}
}
