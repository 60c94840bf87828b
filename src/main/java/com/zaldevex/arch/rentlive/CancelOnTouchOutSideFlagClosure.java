/*
 * Proceeds into RentLiveRoom.cancelOnTouchOutSideFlag_aroundBody, casting the state to the
 * RentLiveRoom, a TRTCLiveRoomConfig, a LiveCallbacks.ResumeCallback and the JoinPoint. parms is
 * unused and null is returned.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnTouchOutSideFlagClosure extends AroundClosure {
	public CancelOnTouchOutSideFlagClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.cancelOnTouchOutSideFlag_aroundBody((RentLiveRoom)state[0], (TRTCLiveRoomDef.TRTCLiveRoomConfig)state[1], (LiveCallbacks.ResumeCallback)state[2], (JoinPoint)state[3]);
		return null;
	}
}
