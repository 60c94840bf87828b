/*
 * Around closure whose run calls RentLiveBaseActivity.doDestroyLive with the activity and
 * JoinPoint held in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivityTwo extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivityTwo(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 is cast to the activity and slot 1 to the JoinPoint. A mismatched slot throws
		// ClassCastException. Returns null.
		RentLiveBaseActivity.doDestroyLive((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
