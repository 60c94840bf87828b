/*
 * Replays TRTCLiveRoomImpl$5.onErrorAdvice from the captured state: the TRTCLiveRoomImpl$5
 * instance, an int unwrapped by Conversions.intValue, a String and the JoinPoint.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLayoutManagerClosure extends AroundClosure {
	public GetLayoutManagerClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$5.onErrorAdvice((TRTCLiveRoomImpl$5)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
