/*
 * Around closure whose run calls RentLiveBaseActivity.doOnDestroy with the activity and JoinPoint
 * stored in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceNoArg extends AroundClosure
{
	public RentLiveBaseActivityAdviceNoArg(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 is the activity and slot 1 the JoinPoint. Nothing comes back from the call, so
		// null is returned.
		RentLiveBaseActivity.doOnDestroy((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
