/*
 * Around closure whose run calls RentLiveBaseActivity.doExitLive with the activity, an
 * ExitCallback and the JoinPoint held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.ExitCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceExit extends AroundClosure
{
	public RentLiveBaseActivityAdviceExit(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Three slots in call order: activity, ExitCallback, JoinPoint. The array passed to run is
		// unused and null is returned.
		RentLiveBaseActivity.doExitLive((RentLiveBaseActivity) arrayOfObject[0], (ExitCallback) arrayOfObject[1], (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
