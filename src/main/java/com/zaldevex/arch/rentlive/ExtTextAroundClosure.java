/*
 * Proceeds into TRTCLiveRoomImpl.extText_aroundBody with the TRTCLiveRoomImpl and the JoinPoint
 * captured in state slots 0 and 1, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ExtTextAroundClosure extends AroundClosure {
	public ExtTextAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.extText_aroundBody((TRTCLiveRoomImpl)state[0], (JoinPoint)state[1]);
		return null;
	}
}
