/*
 * Proceeds into RentLiveRoom.dispatchTouchEvent_aroundBody with the RentLiveRoom, a String, a
 * LiveCallbacks.StringResultCallback and the JoinPoint taken from state, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DispatchTouchEventClosure extends AroundClosure {
	public DispatchTouchEventClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.dispatchTouchEvent_aroundBody((RentLiveRoom)state[0], (String)state[1], (LiveCallbacks.StringResultCallback)state[2], (JoinPoint)state[3]);
		return null;
	}
}
