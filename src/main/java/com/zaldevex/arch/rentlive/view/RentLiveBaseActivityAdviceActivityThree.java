/*
 * Around closure whose run calls RentLiveBaseActivity.doStartLocalVideoDefault with the activity
 * and JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivityThree extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivityThree(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Takes two slots, activity then JoinPoint. The array passed to run plays no part, and the
		// result is null.
		RentLiveBaseActivity.doStartLocalVideoDefault((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
