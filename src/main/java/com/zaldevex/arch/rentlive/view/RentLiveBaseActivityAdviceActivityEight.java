/*
 * Around closure whose run calls RentLiveBaseActivity.doMuteAllRemoteAudio with the activity and
 * JoinPoint stored in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivityEight extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivityEight(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot 0 must be the activity and slot 1 the JoinPoint. Null is returned because the
		// called body has no result.
		RentLiveBaseActivity.doMuteAllRemoteAudio((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		return null;
	}
}
