/*
 * Proceeds into TRTCLiveRoomImpl.setLastVisiblePosition_aroundBody with the TRTCLiveRoomImpl, a
 * String, an int unwrapped by Conversions.intValue and the JoinPoint, from state slots 0 to 3.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetLastVisiblePositionAround extends AroundClosure {
	public SetLastVisiblePositionAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.setLastVisiblePosition_aroundBody((TRTCLiveRoomImpl)state[0], (String)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
