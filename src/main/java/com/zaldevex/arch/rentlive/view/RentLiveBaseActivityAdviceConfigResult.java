/*
 * Around closure whose run calls RentLiveBaseActivity.doEnterLiveRoom with the activity, a
 * TRTCLiveRoomConfig, a ResultCallback and the JoinPoint from its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.ResultCallback;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveRoomConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceConfigResult extends AroundClosure
{
	public RentLiveBaseActivityAdviceConfigResult(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Four slots: activity, room config, ResultCallback, then JoinPoint at index 3. A wrong
		// type in any of them throws ClassCastException.
		RentLiveBaseActivity.doEnterLiveRoom((RentLiveBaseActivity) arrayOfObject[0], (TRTCLiveRoomConfig) arrayOfObject[1], (ResultCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
