/*
 * Replays TRTCLiveRoomImpl$5.onSuccessAdvice with the instance and the JoinPoint held in state
 * slots 0 and 1, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocationAroundClosure extends AroundClosure {
	public LocationAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$5.onSuccessAdvice((TRTCLiveRoomImpl$5)state[0], (JoinPoint)state[1]);
		return null;
	}
}
