/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteRemoteAudio with the activity, a flag
 * and the JoinPoint stored in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBooleanThird extends AroundClosure
{
	public RentLiveBaseActivityAdviceBooleanThird(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 1 carries the boxed boolean and Conversions.booleanValue unboxes it. Slot 2 must be
		// the JoinPoint. Returns null.
		RentLiveBaseActivity.doMuteRemoteAudio((RentLiveBaseActivity) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
