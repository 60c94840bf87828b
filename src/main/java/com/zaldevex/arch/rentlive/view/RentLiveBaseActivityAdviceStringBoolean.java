/*
 * Around closure whose run calls RentLiveBaseActivity.doSetRemoteStreamMuted with the activity, a
 * String, a boolean and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceStringBoolean extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringBoolean(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 is cast to String and slot 2, a boxed flag, is unboxed with
		// Conversions.booleanValue. Slot 3 is the JoinPoint.
		RentLiveBaseActivity.doSetRemoteStreamMuted((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], Conversions.booleanValue(arrayOfObject[2]), (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
