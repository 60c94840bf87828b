/*
 * Around closure whose run calls RentLiveBaseActivity.doSwitchCamera and returns its boolean
 * result boxed.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceBooleanResult extends AroundClosure
{
	public RentLiveBaseActivityAdviceBooleanResult(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Unlike the void closures, this one keeps the result: Conversions.booleanObject boxes the
		// boolean so it can travel back as an Object.
		return Conversions.booleanObject(RentLiveBaseActivity.doSwitchCamera((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]));
	}
}
