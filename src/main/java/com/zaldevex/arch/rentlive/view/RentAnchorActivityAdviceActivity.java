package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Unlike its neighbours, the target at index 0 is an AnchorStartLiveCallback,
 * not an activity.
 */
public class RentAnchorActivityAdviceActivity extends AroundClosure
{
	public RentAnchorActivityAdviceActivity(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		AnchorStartLiveCallback.onSuccessBody((AnchorStartLiveCallback) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
