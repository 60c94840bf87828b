/*
 * Resumes SearchBillPeriodicFragment.destroyBody for around advice, with the fragment in state
 * slot 0 and the JoinPoint in slot 1. The run arguments are unused, and it returns null.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicDestroyCall extends AroundClosure {
	public SearchBillPeriodicDestroyCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment
				.destroyBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(JoinPoint) arrayOfObject[1]);
		return null;
	}
}
