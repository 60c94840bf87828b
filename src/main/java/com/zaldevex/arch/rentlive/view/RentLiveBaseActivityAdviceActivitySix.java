/*
 * Around closure whose run calls RentLiveBaseActivity.doStopLocalAudio with the activity and
 * JoinPoint stored in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivitySix extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivitySix(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Reads the activity from slot 0 and the JoinPoint from slot 1. Because nothing is
		// returned by the call, run yields null.
		RentLiveBaseActivity.doStopLocalAudio((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
