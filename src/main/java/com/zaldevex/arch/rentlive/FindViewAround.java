/*
 * Proceeds into TRTCLiveRoomImpl.findView_aroundBody. Slot 1 is passed as a plain Object with no
 * cast, followed by a String, an Object array and the JoinPoint.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindViewAround extends AroundClosure {
	public FindViewAround(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		TRTCLiveRoomImpl.findView_aroundBody((TRTCLiveRoomImpl)state[0], state[1], (String)state[2], (Object[])state[3], (JoinPoint)state[4]);
		return null;
	}
}
