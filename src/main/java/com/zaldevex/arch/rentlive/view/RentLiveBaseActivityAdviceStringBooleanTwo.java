/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteRemoteUser with the activity, a
 * String, a boolean and the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceStringBooleanTwo extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringBooleanTwo(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// String at slot 1 and boxed boolean at slot 2, which Conversions.booleanValue unboxes.
		// The JoinPoint is at index 3. Returns null.
		RentLiveBaseActivity.doMuteRemoteUser((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], Conversions.booleanValue(arrayOfObject[2]), (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
