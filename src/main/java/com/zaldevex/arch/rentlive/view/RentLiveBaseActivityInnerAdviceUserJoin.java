/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnUserJoin with the delegate, a String and
 * the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityInnerAdviceUserJoin extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceUserJoin(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 is the delegate, slot 1 the String and slot 2 the JoinPoint. A wrong type throws
		// ClassCastException. Returns null.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnUserJoin((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], (String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
