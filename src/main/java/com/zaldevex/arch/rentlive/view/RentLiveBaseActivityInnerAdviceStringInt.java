/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnAnchorExitReason with the delegate, a
 * String, an int and the JoinPoint stored in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityInnerAdviceStringInt extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceStringInt(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The String comes before the int here: slot 1 is cast to String, and slot 2 is unboxed by
		// Conversions.intValue.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnAnchorExitReason((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], (String) arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
