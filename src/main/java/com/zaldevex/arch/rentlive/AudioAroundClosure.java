/*
 * Replays TRTCLiveRoomImpl$4.onSuccessAdvice with the instance in state slot 0 and the JoinPoint
 * in slot 1. run ignores parms and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AudioAroundClosure extends AroundClosure {
	public AudioAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$4.onSuccessAdvice((TRTCLiveRoomImpl$4)state[0], (JoinPoint)state[1]);
		return null;
	}
}
