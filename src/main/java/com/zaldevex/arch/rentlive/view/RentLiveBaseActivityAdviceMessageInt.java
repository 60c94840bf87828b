/*
 * Around closure whose run calls RentLiveBaseActivity.doSendMessageWithType with the activity,
 * message data, an int, a RoomInfoCallback and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.rentlive.LiveCallbacks.RoomInfoCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RentLiveBaseActivityAdviceMessageInt extends AroundClosure
{
	public RentLiveBaseActivityAdviceMessageInt(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// The int sits between the message and the callback, at slot 2, and is unboxed with
		// Conversions.intValue. The JoinPoint is at index 4. A wrong type in any slot throws
		// ClassCastException.
		RentLiveBaseActivity.doSendMessageWithType((RentLiveBaseActivity) arrayOfObject[0], (LiveMessageData) arrayOfObject[1], Conversions.intValue(arrayOfObject[2]), (RoomInfoCallback) arrayOfObject[3], (JoinPoint) arrayOfObject[4]);
		return null;
	}
}
