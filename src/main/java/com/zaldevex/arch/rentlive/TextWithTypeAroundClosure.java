/*
 * Proceeds into TRTCLiveRoomImpl.textWithType_aroundBody with the TRTCLiveRoomImpl, a String and
 * the JoinPoint captured in state. parms is ignored.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TextWithTypeAroundClosure extends AroundClosure {
	public TextWithTypeAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.textWithType_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
