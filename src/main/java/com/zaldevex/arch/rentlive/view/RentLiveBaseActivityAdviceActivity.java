/*
 * Around closure whose run calls RentLiveBaseActivity.doFindViews with the activity and JoinPoint
 * captured in its state array.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceActivity extends AroundClosure
{
	public RentLiveBaseActivityAdviceActivity(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// run ignores its argument and reads the captured state: slot 0 is the activity, slot 1
		// the JoinPoint. A slot of the wrong type throws ClassCastException.
		RentLiveBaseActivity.doFindViews((RentLiveBaseActivity) arrayOfObject[0], (JoinPoint) arrayOfObject[1]);
		// doFindViews returns nothing, so the closure hands back null as its result.
		return null;
	}
}
