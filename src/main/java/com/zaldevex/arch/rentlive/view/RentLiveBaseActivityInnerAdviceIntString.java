/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnError with the delegate, an int, a String
 * and the JoinPoint held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityInnerAdviceIntString extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceIntString(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 is unboxed to int with Conversions.intValue and slot 2 is cast to String. The
		// JoinPoint is last, at index 3.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnError((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (String) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
