/*
 * Around closure whose run calls RentLiveBaseActivity.doSetRoomType with the activity, an int and
 * the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceIntValue extends AroundClosure
{
	public RentLiveBaseActivityAdviceIntValue(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 is a boxed int that Conversions.intValue unboxes for the call. Slot 2 is the
		// JoinPoint. Returns null.
		RentLiveBaseActivity.doSetRoomType((RentLiveBaseActivity) arrayOfObject[0], Conversions.intValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
