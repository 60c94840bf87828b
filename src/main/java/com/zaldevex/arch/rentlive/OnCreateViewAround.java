/*
 * Proceeds into TRTCLiveRoomImpl.onCreateView_aroundBody with the TRTCLiveRoomImpl, a boxed int
 * unwrapped by Conversions.intValue, a String, an Android Bundle and the JoinPoint, in state
 * order.
 */
package com.zaldevex.arch.rentlive;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateViewAround extends AroundClosure {
	public OnCreateViewAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.onCreateView_aroundBody((TRTCLiveRoomImpl)state[0], Conversions.intValue(state[1]), (String)state[2], (Bundle)state[3], (JoinPoint)state[4]);
		return null;
	}
}
