/*
 * Around closure whose run calls RentLiveBaseActivity.doCreateLiveRoom with the activity and
 * JoinPoint kept in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivitySeven extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivitySeven(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 holds the activity and slot 1 the JoinPoint. The run argument is ignored and null
		// is returned.
		RentLiveBaseActivity.doCreateLiveRoom((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
