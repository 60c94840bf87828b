/*
 * Proceeds into RentLiveRoom.notifyResignAdapter_aroundBody with the RentLiveRoom, a String, a
 * boolean unwrapped by Conversions.booleanValue and the JoinPoint, from state slots 0 to 3.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NotifyResignAdapterClosure extends AroundClosure {
	public NotifyResignAdapterClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.notifyResignAdapter_aroundBody((RentLiveRoom)state[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
