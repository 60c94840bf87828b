/*
 * Proceeds into SearchBillPeriodicFragment.booleanBody, reading the fragment, a boxed boolean and
 * the JoinPoint from state.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchBillPeriodicBooleanCall extends AroundClosure {
	public SearchBillPeriodicBooleanCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// Conversions.booleanValue unboxes slot 1, and booleanObject boxes the primitive result,
		// because run must return an Object.
		return Conversions
				.booleanObject(SearchBillPeriodicFragment
						.booleanBody((SearchBillPeriodicFragment) arrayOfObject[0],
								Conversions.booleanValue(arrayOfObject[1]),
								(JoinPoint) arrayOfObject[2]));
	}
}
