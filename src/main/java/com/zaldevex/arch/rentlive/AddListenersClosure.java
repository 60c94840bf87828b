/*
 * Runs RentLiveRoom.addListeners_aroundBody from the captured state (the RentLiveRoom, then the
 * JoinPoint) when advice proceeds. It boxes the boolean result because run must return an Object.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AddListenersClosure extends AroundClosure {
	public AddListenersClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		return Conversions.booleanObject(RentLiveRoom.addListeners_aroundBody((RentLiveRoom)state[0], (JoinPoint)state[1]));
	}
}
