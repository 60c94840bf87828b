/*
 * Around closure whose run calls RentLiveBaseActivity.doResumeLiveRoom with the activity, room
 * config, ResumeCallback and JoinPoint stored in its state.
 */
package com.zaldevex.arch.rentlive.view;

import com.zaldevex.arch.rentlive.LiveCallbacks.ResumeCallback;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef.TRTCLiveRoomConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RentLiveBaseActivityAdviceConfigResume extends AroundClosure
{
	public RentLiveBaseActivityAdviceConfigResume(Object[] paramArrayOfObject)
	{
		super(paramArrayOfObject);
	}
	
	@Override
	public Object run(Object[] paramArrayOfObject)
	{
		Object[] arrayOfObject = this.state;
		// Reads activity, TRTCLiveRoomConfig and ResumeCallback from slots 0 to 2 and the
		// JoinPoint from slot 3. Returns null.
		RentLiveBaseActivity.doResumeLiveRoom((RentLiveBaseActivity) arrayOfObject[0], (TRTCLiveRoomConfig) arrayOfObject[1], (ResumeCallback) arrayOfObject[2], (JoinPoint) arrayOfObject[3]);
		return null;
	}
}
