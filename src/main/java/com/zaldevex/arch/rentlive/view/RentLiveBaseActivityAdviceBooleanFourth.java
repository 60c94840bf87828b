/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteRemoteVideo with the activity, a flag
 * and the JoinPoint held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBooleanFourth extends AroundClosure
{
	public RentLiveBaseActivityAdviceBooleanFourth(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The boolean lives boxed in slot 1 and is unboxed through Conversions.booleanValue before
		// the call. The result is null.
		RentLiveBaseActivity.doMuteRemoteVideo((RentLiveBaseActivity) arrayOfObject[0], Conversions.booleanValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
