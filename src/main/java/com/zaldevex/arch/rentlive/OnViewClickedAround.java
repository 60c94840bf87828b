/*
 * Proceeds into TRTCLiveRoomImpl.onViewClicked_aroundBody. Slot 1 is unwrapped as a long by
 * Conversions.longValue and sits between the TRTCLiveRoomImpl in slot 0 and the JoinPoint in slot
 * 2.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnViewClickedAround extends AroundClosure {
	public OnViewClickedAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.onViewClicked_aroundBody((TRTCLiveRoomImpl)state[0], Conversions.longValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
