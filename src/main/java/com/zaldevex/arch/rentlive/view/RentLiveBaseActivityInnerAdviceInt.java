/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnExitRoom. Its target is the nested
 * delegate, not the activity.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityInnerAdviceInt extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceInt(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 must be a RentLiveBaseActivity.ZRLiveRoomDelegate. Slot 1 is a boxed int unboxed
		// by Conversions.intValue, and slot 2 is the JoinPoint.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnExitRoom((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
