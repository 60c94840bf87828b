/*
 * Around closure whose run calls RentLiveBaseActivity.doQueryString with the activity, a String, a
 * StringResultCallback and the JoinPoint stored in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.StringResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceStringQuery extends AroundClosure
{
	public RentLiveBaseActivityAdviceStringQuery(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Four slots in call order: activity, String, callback, JoinPoint. The run argument is
		// ignored and null is returned.
		RentLiveBaseActivity.doQueryString((RentLiveBaseActivity) arrayOfObject[0], (String) arrayOfObject[1], (StringResultCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
