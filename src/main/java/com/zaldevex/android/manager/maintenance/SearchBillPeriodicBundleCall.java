/*
 * Resumes SearchBillPeriodicFragment.bundleBody with the fragment, the Bundle in state slot 1 and
 * the JoinPoint. A null Bundle slot casts fine and is passed through unchanged, and run returns
 * null.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchBillPeriodicBundleCall extends AroundClosure {
	public SearchBillPeriodicBundleCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		SearchBillPeriodicFragment
				.bundleBody((SearchBillPeriodicFragment) arrayOfObject[0],
						(Bundle) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
