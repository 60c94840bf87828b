/*
 * Around closure whose run calls RentLiveBaseActivity.doCloseLive with the activity, a
 * CloseCallback and the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.CloseCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceClose extends AroundClosure
{
	public RentLiveBaseActivityAdviceClose(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slots follow the call order: activity, CloseCallback, JoinPoint. The run argument is
		// ignored and null is returned.
		RentLiveBaseActivity.doCloseLive((RentLiveBaseActivity) arrayOfObject[0], (CloseCallback) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
