/*
 * Around closure whose run returns whatever RentLiveBaseActivity.getLogTag yields for the captured
 * JoinPoint.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceResult extends AroundClosure
{
	public RentLiveBaseActivityAdviceResult(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// State holds no target instance here, only the JoinPoint at index 0. The call's result is
		// passed back unchanged.
		return RentLiveBaseActivity.getLogTag((JoinPoint) arrayOfObject[0]);
	}
}
