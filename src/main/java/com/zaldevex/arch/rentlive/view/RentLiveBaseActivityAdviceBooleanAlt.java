/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteLocalVideo with the activity, a
 * boolean and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBooleanAlt extends AroundClosure
{
	public RentLiveBaseActivityAdviceBooleanAlt(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 holds the boxed flag and Conversions.booleanValue unboxes it. Slot 2 is the
		// JoinPoint. Returns null.
		RentLiveBaseActivity.doMuteLocalVideo((RentLiveBaseActivity) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
