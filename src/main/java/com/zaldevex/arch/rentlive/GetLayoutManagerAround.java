/*
 * Proceeds into TRTCLiveRoomImpl.getLayoutManager_aroundBody with the TRTCLiveRoomImpl, a boxed
 * int, a String, an Android Bundle and the JoinPoint, read from state slots 0 to 4.
 */
package com.zaldevex.arch.rentlive;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetLayoutManagerAround extends AroundClosure {
	public GetLayoutManagerAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.getLayoutManager_aroundBody((TRTCLiveRoomImpl)state[0], Conversions.intValue(state[1]), (String)state[2], (Bundle)state[3], (JoinPoint)state[4]);
		return null;
	}
}
