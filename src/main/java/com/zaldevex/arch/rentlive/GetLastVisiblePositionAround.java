/*
 * Proceeds into TRTCLiveRoomImpl.getLastVisiblePosition_aroundBody. The state holds the
 * TRTCLiveRoomImpl, a String, three boxed ints in slots 2 to 4 unwrapped by Conversions.intValue,
 * and the JoinPoint in slot 5.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLastVisiblePositionAround extends AroundClosure {
	public GetLastVisiblePositionAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.getLastVisiblePosition_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.intValue(state[3]), Conversions.intValue(state[4]), (JoinPoint)state[5]);
		return null;
	}
}
