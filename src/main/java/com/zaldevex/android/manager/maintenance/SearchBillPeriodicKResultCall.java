/*
 * Resumes SearchBillPeriodicFragment.prepareBody from state slots 0 and 1, holding the fragment
 * and the JoinPoint. The body's return value is passed back unchanged, and the run arguments are
 * ignored.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicKResultCall extends AroundClosure {
	public SearchBillPeriodicKResultCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		return SearchBillPeriodicFragment
				.prepareBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
	}
}
