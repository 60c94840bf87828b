/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnUserVideoAvailable with the delegate, a
 * String, a boolean and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityInnerAdviceStringBoolean extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceStringBoolean(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The delegate is at slot 0, the String at slot 1 and the boxed flag at slot 2, which
		// Conversions.booleanValue unboxes. The JoinPoint is at index 3.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnUserVideoAvailable((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], (String) arrayOfObject[1], Conversions.booleanValue(arrayOfObject[2]), (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
