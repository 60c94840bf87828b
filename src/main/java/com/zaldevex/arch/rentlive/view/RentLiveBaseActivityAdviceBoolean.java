/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteLocalAudio with the activity, a flag
 * and the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBoolean extends AroundClosure
{
	public RentLiveBaseActivityAdviceBoolean(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The flag is stored boxed in slot 1, so Conversions.booleanValue turns it back into the
		// primitive boolean the method takes.
		RentLiveBaseActivity.doMuteLocalAudio((RentLiveBaseActivity) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
