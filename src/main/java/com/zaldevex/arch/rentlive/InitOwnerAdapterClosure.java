/*
 * Proceeds into RentLiveRoom.initOwnerAdapter_aroundBody with the RentLiveRoom and the JoinPoint
 * captured in state slots 0 and 1, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitOwnerAdapterClosure extends AroundClosure {
	public InitOwnerAdapterClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.initOwnerAdapter_aroundBody((RentLiveRoom)state[0], (JoinPoint)state[1]);
		return null;
	}
}
