/*
 * Proceeds into RentLiveRoom.viewClicked_aroundBody with the RentLiveRoom, two Strings, a
 * LiveCallbacks.JoinCallback and the JoinPoint stored in state slots 0 to 4.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewClickedClosure extends AroundClosure {
	public ViewClickedClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.viewClicked_aroundBody((RentLiveRoom)state[0], (String)state[1], (String)state[2], (LiveCallbacks.JoinCallback)state[3], (JoinPoint)state[4]);
		return null;
	}
}
