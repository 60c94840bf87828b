/*
 * Around closure whose run calls RentLiveBaseActivity.doJoinLive with the activity, two Strings, a
 * JoinCallback and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.JoinCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceStringsJoin extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringsJoin(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slots 1 and 2 are both Strings, so swapping them would not fail the casts. Their order
		// must match the advised call.
		RentLiveBaseActivity.doJoinLive((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], (String) arrayOfObject[2], (JoinCallback) arrayOfObject[3], (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
