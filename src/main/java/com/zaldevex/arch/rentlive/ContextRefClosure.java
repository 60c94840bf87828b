/*
 * Proceeds into RentLiveRoom.contextRef_aroundBody. State slot 0 is the RentLiveRoom, slots 1 to 3
 * are Strings, slot 4 is a StartLiveCallback and slot 5 is the JoinPoint.
 */
package com.zaldevex.arch.rentlive;

import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextRefClosure extends AroundClosure {
	public ContextRefClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.contextRef_aroundBody((RentLiveRoom)state[0], (String)state[1], (String)state[2], (String)state[3], (IMLVBLiveRoomListener.StartLiveCallback)state[4], (JoinPoint)state[5]);
		return null;
	}
}
