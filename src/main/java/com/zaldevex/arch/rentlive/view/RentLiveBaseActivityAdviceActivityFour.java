/*
 * Around closure whose run calls RentLiveBaseActivity.doStopLocalVideo with the activity and
 * JoinPoint captured in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivityFour extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivityFour(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot order is fixed at construction: activity first, JoinPoint second. Swapping them
		// throws ClassCastException. Returns null.
		RentLiveBaseActivity.doStopLocalVideo((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
