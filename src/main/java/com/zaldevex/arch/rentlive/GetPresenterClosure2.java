package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Calls TRTCLiveRoomImpl$1.onSuccessAdvice. Slot 0 is that aspect instance, not a room.
 */
public class GetPresenterClosure2 extends AroundClosure {
	public GetPresenterClosure2(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl$1.onSuccessAdvice((TRTCLiveRoomImpl$1)state[0], (String)state[1], (JoinPoint)state[2]);
		return null;
	}
}
