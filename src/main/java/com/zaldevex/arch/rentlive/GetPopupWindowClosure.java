/*
 * Replays TRTCLiveRoomImpl$1.onErrorAdvice from state: the TRTCLiveRoomImpl$1 instance, an int
 * unwrapped by Conversions.intValue, a String and the JoinPoint. It returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetPopupWindowClosure extends AroundClosure {
	public GetPopupWindowClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$1.onErrorAdvice((TRTCLiveRoomImpl$1)state[0], Conversions.intValue(state[1]), (String)state[2], (JoinPoint)state[3]);
		return null;
	}
}
