/*
 * Proceeds into RentLiveRoom.content_aroundBody with the RentLiveRoom, two Strings, a
 * LiveCallbacks.KickCallback and the JoinPoint, read from state in that order.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentClosure extends AroundClosure {
	public ContentClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.content_aroundBody((RentLiveRoom)state[0], (String)state[1], (String)state[2], (LiveCallbacks.KickCallback)state[3], (JoinPoint)state[4]);
		return null;
	}
}
