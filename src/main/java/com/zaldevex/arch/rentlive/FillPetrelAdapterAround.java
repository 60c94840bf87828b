/*
 * Proceeds into TRTCLiveRoomImpl.fillPetrelAdapter_aroundBody with the TRTCLiveRoomImpl, an int
 * unwrapped from state slot 1 by Conversions.intValue, and the JoinPoint. It returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FillPetrelAdapterAround extends AroundClosure {
	public FillPetrelAdapterAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.fillPetrelAdapter_aroundBody((TRTCLiveRoomImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
