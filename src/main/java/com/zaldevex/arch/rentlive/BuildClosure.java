/*
 * Proceeds into RentLiveRoom.build_aroundBody. The state holds the RentLiveRoom, a boxed boolean
 * unwrapped by Conversions.booleanValue, and the JoinPoint, and the result is null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BuildClosure extends AroundClosure {
	public BuildClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] parms) {
		Object[] state = this.state;
		RentLiveRoom.build_aroundBody((RentLiveRoom)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
		return null;
	}
}
