/*
 * Continues into TRTCLiveRoomImpl.base_aroundBody when around advice proceeds, using the
 * TRTCLiveRoomImpl and the JoinPoint held in state. It returns no value.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseAroundClosure extends AroundClosure {
	public BaseAroundClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.base_aroundBody((TRTCLiveRoomImpl)state[0], (JoinPoint)state[1]);
		return null;
	}
}
