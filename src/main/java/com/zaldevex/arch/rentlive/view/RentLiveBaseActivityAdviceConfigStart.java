/*
 * Around closure whose run calls RentLiveBaseActivity.doStartLive with the activity, room config,
 * StartCallback and JoinPoint captured in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.StartCallback;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveRoomConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceConfigStart extends AroundClosure
{
	public RentLiveBaseActivityAdviceConfigStart(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Slot order is activity, TRTCLiveRoomConfig, StartCallback, then JoinPoint. The body
		// returns nothing, so run returns null.
		RentLiveBaseActivity.doStartLive((RentLiveBaseActivity) arrayOfObject[0], (TRTCLiveRoomConfig) arrayOfObject[1], (StartCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
