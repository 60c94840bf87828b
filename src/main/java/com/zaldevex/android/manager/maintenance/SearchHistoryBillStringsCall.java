/*
 * Proceeds into SearchHistoryBillFragment.stringsBody with the fragment, two Strings, an int and
 * the JoinPoint from state slots 0 to 4.
 */
package com.zaldevex.android.manager.maintenance;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchHistoryBillStringsCall extends AroundClosure {
	public SearchHistoryBillStringsCall(Object[] paramArrayOfObject) {
		super(paramArrayOfObject);
	}

	@Override
	public Object run(Object[] paramArrayOfObject) {
		Object[] arrayOfObject = this.state;
		// Conversions.intValue unboxes slot 3, so a stored Integer 5 reaches stringsBody as 5.
		// Swapping slots would make the casts fail.
		SearchHistoryBillFragment
				.stringsBody((SearchHistoryBillFragment) arrayOfObject[0],
						(String) arrayOfObject[1], (String) arrayOfObject[2],
						Conversions.intValue(arrayOfObject[3]),
						(JoinPoint) arrayOfObject[4]);
		return null;
	}
}
