/*
 * Proceeds into TRTCLiveRoomImpl.build_aroundBody with the TRTCLiveRoomImpl, a Runnable and the
 * JoinPoint, taken from state slots 0 to 2, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildAroundClosure extends AroundClosure {
	public BuildAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.build_aroundBody((TRTCLiveRoomImpl)state[0], (Runnable)state[1], (JoinPoint)state[2]);
		return null;
	}
}
