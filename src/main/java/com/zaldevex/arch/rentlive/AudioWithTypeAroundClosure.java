/*
 * Replays TRTCLiveRoomImpl$4.onErrorAdvice from the captured state. Slot 1 is a boxed int
 * unwrapped by Conversions.intValue, and slots 0, 2 and 3 must match their casts.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AudioWithTypeAroundClosure extends AroundClosure {
	public AudioWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$4.onErrorAdvice((TRTCLiveRoomImpl$4)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
