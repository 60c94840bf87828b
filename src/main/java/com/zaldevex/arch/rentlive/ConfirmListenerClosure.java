/*
 * Proceeds into RentLiveRoom.confirmListener_aroundBody, passing the RentLiveRoom, a
 * TRTCLiveRoomConfig, a LiveCallbacks.StartCallback and the JoinPoint captured in state. It
 * returns null to the advice.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmListenerClosure extends AroundClosure {
	public ConfirmListenerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.confirmListener_aroundBody((RentLiveRoom)state[0], (TRTCLiveRoomDef.TRTCLiveRoomConfig)state[1], (LiveCallbacks.StartCallback)state[2], (JoinPoint)state[3]);
		return null;
	}
}
