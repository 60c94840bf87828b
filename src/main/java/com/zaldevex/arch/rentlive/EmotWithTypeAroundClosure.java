/*
 * Proceeds into TRTCLiveRoomImpl.emotWithType_aroundBody with the TRTCLiveRoomImpl and the
 * JoinPoint from state. The parms argument is never read.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmotWithTypeAroundClosure extends AroundClosure {
	public EmotWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.emotWithType_aroundBody((TRTCLiveRoomImpl)state[0], (JoinPoint)state[1]);
		return null;
	}
}
