/*
 * Proceeds into TRTCLiveRoomImpl.onQuality_aroundBody, not an activity callback. It passes the
 * TRTCLiveRoomImpl, a TRTCCloudDef.TRTCQuality, a raw ArrayList and the JoinPoint from state, then
 * returns null.
 */
package com.zaldevex.arch.rentlive;

import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityCreatedAroundClosure extends AroundClosure {
	public OnActivityCreatedAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.onQuality_aroundBody((TRTCLiveRoomImpl)state[0], (TRTCCloudDef.TRTCQuality)state[1], (ArrayList)state[2], (JoinPoint)state[3]);
		return null;
	}
}
