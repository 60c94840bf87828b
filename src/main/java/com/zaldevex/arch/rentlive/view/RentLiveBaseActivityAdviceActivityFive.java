/*
 * Around closure whose run calls RentLiveBaseActivity.doStartLocalAudio with the activity and
 * JoinPoint held in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivityFive extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivityFive(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Uses this.state, not the run argument: slot 0 is the activity, slot 1 the JoinPoint. The
		// closure then returns null.
		RentLiveBaseActivity.doStartLocalAudio((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
