/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnUserLeave with the delegate, a String and
 * the JoinPoint held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityInnerAdviceUserLeave extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceUserLeave(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Reads the delegate, String and JoinPoint from slots 0 to 2 of this.state, ignores the
		// run argument and returns null.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnUserLeave((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], (String) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
