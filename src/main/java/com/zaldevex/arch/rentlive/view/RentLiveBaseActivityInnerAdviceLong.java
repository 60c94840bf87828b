/*
 * Around closure whose run calls ZRLiveRoomDelegate.doOnEnterRoom with the delegate, a long and
 * the JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityInnerAdviceLong extends AroundClosure
{
	public RentLiveBaseActivityInnerAdviceLong(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The value in slot 1 is unboxed to a long with Conversions.longValue, not intValue, to
		// match the callee's long parameter. Returns null.
		RentLiveBaseActivity.ZRLiveRoomDelegate.doOnEnterRoom((RentLiveBaseActivity.ZRLiveRoomDelegate) arrayOfObject[0], Conversions.longValue(arrayOfObject[1]), (JoinPoint) arrayOfObject[2]);
		return null;
	}
}
