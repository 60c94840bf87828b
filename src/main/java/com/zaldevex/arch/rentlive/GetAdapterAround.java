/*
 * Proceeds into TRTCLiveRoomImpl.getAdapter_aroundBody with the TRTCLiveRoomImpl, a String and the
 * JoinPoint from state, and returns null to the advice.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetAdapterAround extends AroundClosure {
	public GetAdapterAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.getAdapter_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
