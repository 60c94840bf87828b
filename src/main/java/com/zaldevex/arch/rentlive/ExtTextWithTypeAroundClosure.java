/*
 * Proceeds into TRTCLiveRoomImpl.extTextWithType_aroundBody with the TRTCLiveRoomImpl and the
 * JoinPoint stored in state. It ignores parms and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtTextWithTypeAroundClosure extends AroundClosure {
	public ExtTextWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.extTextWithType_aroundBody((TRTCLiveRoomImpl)state[0], (JoinPoint)state[1]);
		return null;
	}
}
