/*
 * Around closure whose run calls RentLiveBaseActivity.doKickMember with the activity, two Strings,
 * a KickCallback and the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.KickCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceStringsKick extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringsKick(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slots 1 and 2 are both cast to String, so only their position tells them apart. The
		// JoinPoint is at index 4.
		RentLiveBaseActivity.doKickMember((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], (String) arrayOfObject[2], (KickCallback) arrayOfObject[3], (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
