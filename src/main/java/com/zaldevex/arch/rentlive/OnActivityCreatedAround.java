/*
 * Proceeds into TRTCLiveRoomImpl.onActivityCreated_aroundBody with the TRTCLiveRoomImpl, a String
 * and the JoinPoint stored in state, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnActivityCreatedAround extends AroundClosure {
	public OnActivityCreatedAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.onActivityCreated_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
