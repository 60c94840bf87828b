/*
 * Around closure whose run calls RentLiveBaseActivity.doSendMessage with the activity, a
 * LiveMessageData, a RoomInfoCallback and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.rentlive.LiveCallbacks.RoomInfoCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceMessage extends AroundClosure
{
	public RentLiveBaseActivityAdviceMessage(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Four slots in call order, with the JoinPoint last at index 3. The run argument is
		// ignored and null is returned.
		RentLiveBaseActivity.doSendMessage((RentLiveBaseActivity) arrayOfObject[0], (LiveMessageData) arrayOfObject[1], (RoomInfoCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
