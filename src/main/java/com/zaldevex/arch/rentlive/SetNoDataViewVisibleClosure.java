/*
 * Proceeds into RentLiveRoom.setNoDataViewVisible_aroundBody with the RentLiveRoom, a
 * LiveCallbacks.CloseCallback and the JoinPoint held in state, and returns null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetNoDataViewVisibleClosure extends AroundClosure {
	public SetNoDataViewVisibleClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.setNoDataViewVisible_aroundBody((RentLiveRoom)state[0], (LiveCallbacks.CloseCallback)state[1], (JoinPoint)state[2]);
		return null;
	}
}
