/*
 * Resumes SearchBillPeriodicFragment.secondTextBody with the fragment, the String in state slot 1
 * and the JoinPoint. A null string passes through, the run arguments are ignored, and null is
 * returned.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicTextCCall extends AroundClosure {
	public SearchBillPeriodicTextCCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment.secondTextBody((SearchBillPeriodicFragment) arrayOfObject[0], (String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
