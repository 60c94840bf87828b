/*
 * Proceeds into RentLiveRoom.cancelText_aroundBody with the RentLiveRoom, a TRTCLiveRoomConfig, a
 * LiveCallbacks.ResultCallback and the JoinPoint, taken from state slots 0 to 3 in that order.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.trtc.TRTCLiveRoomDef;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelTextClosure extends AroundClosure {
	public CancelTextClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.cancelText_aroundBody((RentLiveRoom)state[0], (TRTCLiveRoomDef.TRTCLiveRoomConfig)state[1], (LiveCallbacks.ResultCallback)state[2], (JoinPoint)state[3]);
		return null;
	}
}
